/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.solrira.lingzhi;

public class DataBindingInfo {
}
