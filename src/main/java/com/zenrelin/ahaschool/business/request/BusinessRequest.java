/*
 * Empty Serializable base type that most request classes in this package extend.
 */
package com.zenrelin.ahaschool.business.request;

import java.io.Serializable;

public class BusinessRequest implements Serializable {
}
