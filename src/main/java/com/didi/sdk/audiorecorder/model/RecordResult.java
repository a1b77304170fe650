/*
 * A plain mutable holder with public fields; `toString` prints name, size, duration and order ids
 * but leaves out the path and the start and end times.
 */
package com.didi.sdk.audiorecorder.model;

import java.util.List;

/**
 * One recorded file and the orders it belongs to.
 */
public class RecordResult {
    public String fileName;
    public String filePath;
    public long fileSize;
    public long startTime;
    public long endTime;
    public long duration;
    public List<String> orderIds;

    @Override
    public String toString() {
        return "RecordResult{fileName=" + fileName + ", fileSize=" + fileSize + ", duration=" + duration
                + ", orderIds=" + orderIds + '}';
    }
}
