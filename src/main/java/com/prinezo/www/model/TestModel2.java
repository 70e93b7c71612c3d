/*
 * Holds a single public text field, with no JSON key mapping or accessors.
 */
package com.prinezo.www.model;

public class TestModel2 {
    public String text;
}
