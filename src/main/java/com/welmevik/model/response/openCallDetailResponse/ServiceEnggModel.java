/*
 * Wraps the list of ServiceEngg entries found under the JSON key "SERVICE ENGG". The no-argument
 * constructor serves Gson and leaves the list null until filled, while the other constructor
 * stores the given list itself.
 */
package com.welmevik.model.response.openCallDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceEnggModel {

    @SerializedName("SERVICE ENGG")
    @Expose
    private List<ServiceEngg> sERVICEENGG = null;

    public ServiceEnggModel() {
    }

    public List<ServiceEngg> getSERVICEENGG() {
        return sERVICEENGG;
    }

    public void setSERVICEENGG(List<ServiceEngg> sERVICEENGG) {
        this.sERVICEENGG = sERVICEENGG;
    }

    public ServiceEnggModel(List<ServiceEngg> sERVICEENGG) {
        this.sERVICEENGG = sERVICEENGG;
    }
}
