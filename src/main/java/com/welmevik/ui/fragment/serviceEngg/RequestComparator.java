package com.welmevik.ui.fragment.serviceEngg;

import com.welmevik.model.response.ServiceDetail;

import java.util.Comparator;

/**
 * Orders by created date, oldest first. Requests without a created date are ranked before those
 * with one.
 */
public class RequestComparator implements Comparator<ServiceDetail> {
    @Override
    public int compare(ServiceDetail o1, ServiceDetail o2) {
        if (o1.getCreatedOnDate() != null && o2.getCreatedOnDate() != null) {
            return o1.getCreatedOnDate().compareTo(o2.getCreatedOnDate());
        }
        if (o1.getCreatedOnDate() == null && o2.getCreatedOnDate() == null) {
            return 0;
        }
        return o1.getCreatedOnDate() == null ? -1 : 1;
    }
}
