package com.welmevik.model.response.fault;

/**
 * A fault cleared: the same record as an added fault.
 */
public class RemovedFault extends AddedFault {
}
