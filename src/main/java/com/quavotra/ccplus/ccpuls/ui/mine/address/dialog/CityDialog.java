/*
 * A plain dialog holding a list of districts. The constructor fills a CityAdapter with the given
 * list and wires item clicks, and a tap passes the chosen CityModel to the ChooseCityAreaListener,
 * then dismisses the dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CityAdapter;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;
import com.quavotra.ccplus.ccpuls.ui.mine.address.listener.ChooseCityAreaListener;

import java.util.List;

/**
 * Lists the districts of a city; choosing one hands it to the listener and closes the dialog.
 */
public class CityDialog extends Dialog implements AdapterView.OnItemClickListener {
    private ChooseCityAreaListener mListener;

    /**
     * listener must be non-null, since onItemClick calls it without a check; areas goes to the
     * adapter unchanged.
     */
    public CityDialog(Context context, List<CityModel> areas, ChooseCityAreaListener listener) {
        super(context);
        mListener = listener;
        setContentView(R.layout.dialog_city);
        CityAdapter adapter = new CityAdapter(context);
        adapter.setList(areas);
        ListView listAre = findViewById(R.id.list_are);
        listAre.setAdapter(adapter);
        listAre.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition reads from the adapter, so the cast relies on CityAdapter returning
        // CityModel items.
        mListener.chooseCity((CityModel) parent.getItemAtPosition(position));
        // The choice is handed over first, then the dialog closes; one tap ends the dialog.
        dismiss();
    }
}
