/*
 * Callback that hands a list of string values to its implementer.
 */
package com.quavotra.ccplus.ccpuls.ui.home.listener;

import java.util.List;

public interface DialogSelectValuesLIstener {
    void selectValues(List<String> valuesList);
}
