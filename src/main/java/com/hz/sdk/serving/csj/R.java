package com.hz.sdk.serving.csj;

public final class R {
    private R(){}
}
