/*
 * Empty serializable base type for request objects.
 */
package com.zenrelin.ahaschool.basic.business;

import java.io.Serializable;

public class BusinessRequest implements Serializable {
}
