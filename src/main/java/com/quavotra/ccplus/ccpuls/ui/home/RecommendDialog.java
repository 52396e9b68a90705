/*
 * Top-anchored dialog that shows the pop_recommend layout and builds a three-level options picker
 * from fixed sample data. The constructor styles the window, sets the content and binds the views,
 * then sizes the window to about half the screen height. initView then fills the option lists and
 * hands them to the picker. The picker's select callback is empty.
 */
package com.quavotra.ccplus.ccpuls.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.quavotra.ccplus.ccpuls.R;

import java.util.ArrayList;

/**
 * 推荐人弹窗
 */
public class RecommendDialog extends Dialog {

    /**
     * Public so the generated RecommendDialog$$ViewBinder can assign these when ButterKnife.bind
     * runs.
     */
    @Bind(R.id.tv_cancle)
    public TextView tvCancle = null;
    @Bind(R.id.tv_ok)
    public TextView tvOk = null;
    private OptionsPickerView pvOptions;
    @Bind(R.id.wheel_name)
    public WheelView wheelName;
    @Bind(R.id.wheel_value)
    public WheelView wheelValue = null;
    /**
     * Filled by initOptionData in parallel: the i-th second-level list and the i-th third-level
     * group go with the i-th first-level entry.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Context mContext;

    public RecommendDialog(Context context) {
        super(context);
        mContext = context;

        // Content must be set before ButterKnife.bind, which looks up the four views in that
        // layout.
        final Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setContentView(R.layout.pop_recommend);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // y is half the screen height, e.g. 960 on a 1920-pixel display, measured from the top
        // gravity.
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight() / 2;

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);

        Display display = window.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        int height = display.getHeight();  //获取屏幕高度
        // Height is half the screen minus 50 pixels, for example 1920 gives 910; the "height -
        // height / 2" form keeps the larger half on odd heights.
        height = height - height / 2;
        height = height - 50;
        // Full width with the reduced height; this replaces the MATCH_PARENT height set in the
        // attributes above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        initView();
    }

    /**
     * The lists are filled first because setPicker below receives them.
     */
    private void initView() {
        initOptionData();

        // Sets submit text, title, wrap-style divider, opaque black center text, content text size
        // 20, and a default selection of the first item at each level.
        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        }).setSubmitText("确定")
                .setTitleText("城市选择")
                .setDividerType(WheelView.DividerType.WARP)//间隔采用WARP
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .setSelectOptions(0, 0, 0)
                .build();// 设置默认选中的三级项目

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }


    /**
     * Adds three first-level entries, then second-level lists of five, four and two names in that
     * order, then the third-level groups.
     */
    private void initOptionData() {
        options1Items.add("测试1");
        options1Items.add("测试1");
        options1Items.add("测试1");

        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("广州");
        options2Items_01.add("佛山");
        options2Items_01.add("东莞");
        options2Items_01.add("阳江");
        options2Items_01.add("珠海");
        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("长沙");
        options2Items_02.add("岳阳");
        options2Items_02.add("株洲");
        options2Items_02.add("衡阳");
        ArrayList<String> options2Items_03 = new ArrayList<>();
        options2Items_03.add("桂林");
        options2Items_03.add("玉林");
        options2Items.add(options2Items_01);
        options2Items.add(options2Items_02);
        options2Items.add(options2Items_03);

        ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
        ArrayList<ArrayList<String>> options3Items_02 = new ArrayList<>();
        ArrayList<ArrayList<String>> options3Items_03 = new ArrayList<>();

        ArrayList<String> options3Items_01_05 = new ArrayList<>();
        options3Items_01_05.add("其他1");
        options3Items_01_05.add("其他1");
        options3Items_01.add(options3Items_01_05);


        ArrayList<String> options3Items_02_01 = new ArrayList<>();
        options3Items_01_05.add("其他1");
        options3Items_01_05.add("其他1");
        options3Items_02.add(options3Items_02_01);

        ArrayList<String> options3Items_02_02 = new ArrayList<>();
        options3Items_01_05.add("其他1");
        options3Items_01_05.add("其他1");
        options3Items_02.add(options3Items_02_02);

        ArrayList<String> options3Items_02_03 = new ArrayList<>();
        options3Items_01_05.add("其他1");
        options3Items_01_05.add("其他1");
        options3Items_02.add(options3Items_02_03);

        ArrayList<String> options3Items_02_04 = new ArrayList<>();
        options3Items_01_05.add("其他1");
        options3Items_01_05.add("其他1");
        options3Items_02.add(options3Items_02_04);

        // The order of these adds pairs each third-level group with the first-level entry at the
        // same index.
        options3Items.add(options3Items_01);
        options3Items.add(options3Items_02);
        options3Items.add(options3Items_03);

    }

}
