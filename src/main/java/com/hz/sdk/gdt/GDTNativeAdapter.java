/*
 * Declares an empty public class with no fields or methods.
 */
package com.hz.sdk.gdt;

public class GDTNativeAdapter {
}
