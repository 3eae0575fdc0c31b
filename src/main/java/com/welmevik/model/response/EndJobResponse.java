package com.welmevik.model.response;

/**
 * Reply of serviceEngg/updateStartTime for an end (type E): status "true" or "false", with the
 * same keys as CommonResponse.
 */
public class EndJobResponse extends CommonResponse {
}
