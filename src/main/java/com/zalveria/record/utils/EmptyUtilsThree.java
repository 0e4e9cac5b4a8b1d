/*
 * An empty final class declaring no fields, constructors or methods.
 */
package com.zalveria.record.utils;

public final class EmptyUtilsThree {
}
