/*
 * Pairs a timestamp with one line of lyric text and compares instances by value, so equal lines
 * collapse in hash-based collections.
 */
package com.ixvera.bean;

import java.util.Objects;

/**
 * 歌词行的封装
 */
public class LrcLine {
    private String content;
    private long timestamp;

    public LrcLine(long timestamp, String content) {
        this.timestamp = timestamp;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LrcLine lrcLine = (LrcLine) o;
        // content must be non-null here because equals dereferences it, while hashCode accepts
        // null.
        return timestamp == lrcLine.timestamp && content.equals(lrcLine.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, content);
    }

    public String getContent() {
        return this.content;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
