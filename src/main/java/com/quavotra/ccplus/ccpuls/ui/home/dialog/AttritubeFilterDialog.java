/*
 * Two-pane filter dialog: the left list shows attributes and the right list shows the values of
 * whichever attribute is selected. Selection is kept as the type flag on the caller's own model
 * objects, which the constructor first resets to false. Picking a left row flags only that
 * attribute and switches the right list to its values. Confirming gathers the ids of every flagged
 * value across all attributes and passes them to the listener before dismissing.
 */
package com.quavotra.ccplus.ccpuls.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.AttritubeLeftAdapter;
import com.quavotra.ccplus.ccpuls.adapter.AttritubeRightAdapter;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeModel;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeValueModel;
import com.quavotra.ccplus.ccpuls.ui.home.listener.DialogSelectValuesLIstener;
import com.quavotra.ccplus.ccpuls.ui.home.listener.DilaogRightSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AttritubeFilterDialog extends Dialog implements DilaogRightSelectListener {

    private Context mContext;
    private List<AttritubeModel> attritubeList = new ArrayList<>();
    @Bind(R.id.list_left)
    public ListView list_left;
    @Bind(R.id.list_right)
    public ListView list_right;
    @Bind(R.id.tv_cancle)
    public TextView tvCancle;
    @Bind(R.id.tv_ok)
    public TextView tvOk;
    private AttritubeLeftAdapter leftAdapter;
    private AttritubeRightAdapter rightAdapter;
    private List<String> valuesList = new ArrayList<>();
    private DialogSelectValuesLIstener valuesListener;
    private List<AttritubeValueModel> attritubeValuesList = new ArrayList<AttritubeValueModel>();

    public AttritubeFilterDialog(@NonNull Context context, List<AttritubeModel> attritubeModelList,
            DialogSelectValuesLIstener listener) {
        super(context);
        mContext = context;
        attritubeList.clear();
        // Keeps the caller's list by reference, so all flag changes are made on the caller's
        // models; the clear above only empties the dialog's initial list. The list must be
        // non-null, because checkData reads its size.
        attritubeList = attritubeModelList;
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(R.color.white);
        window.setContentView(R.layout.pop_attritube_filter);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
        valuesListener = listener;
        checkData();
        initView();
    }

    /**
     * Clears every attribute and value flag, so the dialog opens with nothing chosen even if the
     * models were used before. Each attribute must have a non-null value list here.
     */
    private void checkData() {
        valuesList.clear();
        attritubeValuesList.clear();
        for (int i = 0; i < attritubeList.size(); i++) {
            attritubeList.get(i).setType(false);
            for (int j = 0; j < attritubeList.get(i).getAttributeValues().size(); j++) {
                attritubeList.get(i).getAttributeValues().get(j).setType(false);
            }
        }
    }

    private void initView() {
        leftAdapter = new AttritubeLeftAdapter(mContext);
        list_left.setAdapter(leftAdapter);

        rightAdapter = new AttritubeRightAdapter(mContext, this);
        list_right.setAdapter(rightAdapter);

        // Matching by attrNameId flags exactly the clicked attribute and unflags the rest. The
        // right adapter is then handed that attribute's own value list, so it works on the same
        // value objects the confirm step scans.
        list_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AttritubeModel attritubeModel = (AttritubeModel) parent.getItemAtPosition(position);
                for (AttritubeModel model : attritubeList) {
                    if (attritubeModel.getAttrNameId().equals(model.getAttrNameId())) {
                        model.setType(true);
                    } else {
                        model.setType(false);
                    }
                }
                leftAdapter.notifyDataSetChanged(attritubeList);
                attritubeValuesList = attritubeModel.getAttributeValues();
                rightAdapter.setList(attritubeValuesList);
            }
        });
        // Preselects the first attribute and shows its values, if it has any, so the right pane is
        // filled when the dialog opens.
        if (attritubeList != null && attritubeList.size() > 0) {
            attritubeList.get(0).setType(true);
            leftAdapter.setList(attritubeList);
            if (attritubeList.get(0).getAttributeValues() != null && attritubeList.get(0)
                    .getAttributeValues()
                    .size() > 0) {
                AttritubeModel attritubeModel = attritubeList.get(0);
                // Clears the dialog's own placeholder list before attritubeValuesList is pointed
                // at the first attribute's value list.
                attritubeValuesList.clear();
                attritubeValuesList = attritubeModel.getAttributeValues();
                rightAdapter.setList(attritubeValuesList);
            }
        }
    }

    @OnClick({ R.id.tv_cancle, R.id.tv_ok }) public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                // valuesList is the same object on each confirm and is emptied here, so a listener
                // that keeps the reference will see it change on the next confirm.
                valuesList.clear();
                // Scans all attributes, not only the one on screen. With A holding a1 and a2 and B
                // holding b1, flags on a2 and b1 yield their ids in that order.
                for (int i = 0; i < attritubeList.size(); i++) {
                    for (int j = 0; j < attritubeList.get(i).getAttributeValues().size(); j++) {
                        if (attritubeList.get(i).getAttributeValues().get(j).isType()){
                            valuesList.add(attritubeList.get(i)
                                    .getAttributeValues()
                                    .get(j)
                                    .getAttrValId());
                        }
                    }
                }
                valuesListener.selectValues(valuesList);
                dismiss();
                break;
        }
    }

    /**
     * Callback from the right adapter after a value row is picked. It redraws the right list from
     * attritubeValuesList and does not read the model argument.
     */
    @Override public void OnClick(View view, AttritubeValueModel model) {
        rightAdapter.notifyDataSetChanged(attritubeValuesList);
    }
}
