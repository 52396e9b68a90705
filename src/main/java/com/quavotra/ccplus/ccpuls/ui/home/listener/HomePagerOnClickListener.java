/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.quavotra.ccplus.ccpuls.ui.home.listener;

public class HomePagerOnClickListener {
}
