package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in replacement for the Chainway UHF RFID reader (a device): the tags in its field are given by a
 * run or test through present(); while inventory runs, each read hands one of them out of the buffer.
 */
public class RFIDWithUHFUART {

    private static final RFIDWithUHFUART INSTANCE = new RFIDWithUHFUART();
    private static final LinkedBlockingQueue<String> FIELD = new LinkedBlockingQueue<>();
    private volatile boolean inventory;

    public static RFIDWithUHFUART getInstance() {
        return INSTANCE;
    }

    /** Puts tags (their EPCs) in the reader's field; the running or next inventory reads them. */
    public static void present(String... epcs) {
        for (String epc : epcs) FIELD.add(epc);
    }

    public boolean init() {
        return true;
    }

    public boolean free() {
        inventory = false;
        return true;
    }

    public boolean startInventoryTag() {
        inventory = true;
        return true;
    }

    public boolean stopInventory() {
        inventory = false;
        return true;
    }

    public UHFTAGInfo readTagFromBuffer() {
        if (!inventory) return null;
        try {
            String epc = FIELD.poll(20, TimeUnit.MILLISECONDS);
            return epc == null ? null : new UHFTAGInfo(epc);
        } catch (InterruptedException e) {
            return null;
        }
    }
}
