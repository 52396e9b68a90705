package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;

import java.util.List;

/**
 * Cities sorted by pinyin initial; the first city of each letter shows the letter above it.
 */
public class SortAdapter extends CommonAdapter<CityModel> {

    public SortAdapter(Context context, List<CityModel> list) {
        super(context, R.layout.item_city_sort);
        setList(list);
    }

    public void updateListView(List<CityModel> list) {
        setList(list);
    }

    /**
     * The position of the first city whose initial is section, or -1.
     */
    public int getPositionForSection(int section) {
        // Linear scan per call. convert calls this once for every row it shows.
        for (int i = 0; i < getCount(); i++) {
            // The char is compared with section as an int. Example: 'B' equals 66.
            if (getItem(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void convert(int position, ViewHolder holder, CityModel city) {
        // A city heads its letter only if it is the first with that initial. This relies on cities
        // of one letter being next to each other in the list.
        boolean first = position == getPositionForSection(city.getSortLetters().charAt(0));
        holder.getView(R.id.tv_letter).setVisibility(first ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_letter, city.getSortLetters());
        holder.setText(R.id.tv_are, city.getName());
    }
}
