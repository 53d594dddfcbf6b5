/*
 * A page of results from the backend. Lists arrive under rows, records or data depending on the
 * endpoint, with total giving the full count.
 */
package com.ixvera.adapter;

import java.util.List;

public class ListBean<T> {
    private int total;
    private List<T> rows;
    private List<T> records;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
