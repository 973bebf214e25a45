package com.rscja.deviceapi.entity;

/**
 * Stand-in replacement for the Chainway UHF SDK's tag record: one read of a tag (its EPC).
 */
public class UHFTAGInfo {

    private final String epc;

    public UHFTAGInfo(String epc) {
        this.epc = epc;
    }

    public String getEPC() {
        return epc;
    }
}
