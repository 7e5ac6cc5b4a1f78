/*
 * Empty base for the data each payment kind passes to pay.
 */
package com.tortazo.model;

public class PayModel {
}
