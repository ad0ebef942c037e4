package com.hz.sdk.core.model.dto;

import java.util.Map;

/**
 * One strategy of an ad space: the ad source (e.g. "gdt") and the params its adapter reads.
 */
public class SdkStrategyInfo {
    /**
     * Looked up through getAdAdapter; a source without an adapter is dropped before loading.
     */
    public String source;
    /**
     * Handed as-is to the adapter's load.
     */
    public Map<String, Object> params;
}
