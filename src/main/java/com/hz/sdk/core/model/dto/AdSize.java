/*
 * Plain width and height pair, in dp; the fields are public and mutable.
 */
package com.hz.sdk.core.model.dto;

/**
 * Ad size in dp.
 */
public class AdSize {
    public int width;
    public int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
