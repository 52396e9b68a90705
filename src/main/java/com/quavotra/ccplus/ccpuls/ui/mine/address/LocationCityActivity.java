/*
 * Shows a searchable, letter-indexed list of regions and returns the chosen one, with an area, to
 * the caller. onCreate starts a background load. When the load finishes, initViews tags each entry
 * with a sort letter, sorts the list, and wires the side letter bar, the search header and item
 * clicks to the adapter. Typing in the search box narrows the adapter's list through filterData.
 * Tapping an entry that has sub-entries opens a CityDialog, whose chooseCity callback stores the
 * area on the tapped entry and finishes with result code 1002.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.SortAdapter;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.address.dialog.CityDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.address.listener.ChooseCityAreaListener;
import com.quavotra.ccplus.ccpuls.ui.mine.address.view.CharacterParser;
import com.quavotra.ccplus.ccpuls.ui.mine.address.view.PinyinComparator;
import com.quavotra.ccplus.ccpuls.ui.mine.address.view.SideBar;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationCityActivity extends BaseActivity implements AdapterView.OnItemClickListener, ChooseCityAreaListener{
   /**
    * The list, search box, clear icon and adapter are looked up or built in initViews, so they
    * stay null until the load finishes.
    */
   public ListView list_city;
   public EditText et_seacher;
   public ImageView searchClear;
   @Bind(R.id.side_view) public SideBar side_view;
   @Bind(R.id.tv_dialog) public TextView tv_dialog;
   public SortAdapter adapter;


   private CharacterParser characterParser;
   private List<CityModel> SourceDateList;
   private PinyinComparator pinyinComparator;
   /**
    * The entry tapped last in onItemClick; chooseCity writes the chosen area into it, so it must
    * be set before the dialog calls back.
    */
   private CityModel cityModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_city);
    setTitle("城市选择");
    loaderData();

  }


   private void loaderData() {
    final LoadingDialog loadingDialog = LoadingDialog.show(LocationCityActivity.this, R.string.common_loading);
    new AsyncTask<Void, Void,List<CityModel>>() {
      @Override protected List<CityModel> doInBackground(Void... voids) {

        return AddressApi.getSampleContactList(LocationCityActivity.this);
      }
      @Override protected void onPostExecute(List<CityModel> result) {
        if (loadingDialog != null)loadingDialog.cancel();
           KLog.i("test","listcity result "+result.get(10).getProvinceCity()+result.get(10).getName());
        initViews(result);
      }
    }.execute();
  }

  private void initViews(List<CityModel> list) {
    characterParser = CharacterParser.getInstance();
    pinyinComparator = new PinyinComparator();
    side_view.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
      @Override
      public void onTouchingLetterChanged(String s) {
        // The search field sits in a list header, so the adapter position is shifted by the header
        // count; a position of -1 leaves the selection unchanged.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
          list_city.setSelection(position + list_city.getHeaderViewsCount());
        }
      }
    });

    // filledData tags the same list in place before sorting; the adapter shares SourceDateList,
    // which filterData keeps as the unfiltered source.
    SourceDateList = filledData(list);
    Collections.sort(SourceDateList, pinyinComparator);
    adapter = new SortAdapter(this, SourceDateList);
    list_city = findViewById(R.id.list_city);
    // The header is inflated on its own, so its search box and clear icon are found on the header
    // view rather than on the activity.
    View view = LayoutInflater.from(this).inflate(R.layout.search_city, null);
    et_seacher = view.findViewById(R.id.et_seacher);
    searchClear = view.findViewById(R.id.iv_search_clear);
    searchClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        et_seacher.setText("");
        Utils.hideSoftInput(LocationCityActivity.this,et_seacher);
      }
    });
    list_city.addHeaderView(view);
    list_city.setAdapter(adapter);
    list_city.setOnItemClickListener(this);
    et_seacher.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is shown only while the box holds text.
        if (TextUtils.isEmpty(s) || s.length() == 0) {
          searchClear.setVisibility(View.GONE);
        } else {
          searchClear.setVisibility(View.VISIBLE);
        }
        //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
        filterData(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    side_view.setTextView(tv_dialog);
  }

   private List<CityModel> filledData(List<CityModel> date) {

     for (int i = 0; i < date.size(); i++) {
       //汉字转换成拼音
       String pinyin = characterParser.getSelling(date.get(i).getName());
       // Only the first character of the pinyin is kept and upper-cased; if it is not A to Z, the
       // entry is grouped under "#".
       String sortString = pinyin.substring(0, 1).toUpperCase();
       // 正则表达式，判断首字母是否是英文字母
       if (sortString.matches("[A-Z]")) {
         date.get(i).setSortLetters(sortString.toUpperCase());
       } else {
         date.get(i).setSortLetters("#");
       }
     }
     return date;
   }

   private void filterData(String filterStr) {
     //过滤后的list
     List<CityModel> filterDateList = new ArrayList<>();

     // The pattern matches names that contain the typed characters in order, not necessarily next
     // to each other. For example, "bj" becomes "(.*b.*j.*)". Each character is quoted, so a regex
     // symbol typed by the user matches only itself. An empty filter matches every name, which
     // restores the full list.
     filterStr = filterStr.toLowerCase();
     //过滤出需要显示的Item项
     String regex = "(";
     for (int i = 0; i < filterStr.length(); i++) {
       regex += (".*" + Pattern.quote(filterStr.substring(i, i + 1)));
     }
     Pattern pattern = Pattern.compile(regex + ".*)", Pattern.MULTILINE);
     // Names are lower-cased so the match ignores case, and matches are sorted again with the same
     // comparator so the letter index stays in order.
     for (CityModel contact : SourceDateList) {
       Matcher matcher = pattern.matcher(contact.getName().toLowerCase());

       if (matcher.find()) {
         filterDateList.add(contact);
       }
     }

     // 根据a-z进行排序
     Collections.sort(filterDateList, pinyinComparator);
     adapter.updateListView(filterDateList);

   }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

  // A null item, or an entry without sub-entries, only shows a toast and leaves the screen open.
  cityModel =  (CityModel)adapterView.getItemAtPosition(position);
    if (cityModel!=null&& cityModel.getSub()!=null&&cityModel.getSub().size()>0){
      final CityDialog dialog=new CityDialog(LocationCityActivity.this,cityModel.getSub(),LocationCityActivity.this);
      dialog.show();
    }else {
    ToastUtil.Short("暂无市区....");
    }

  }

  @Override
  public void chooseCity(CityModel model) {
     // The chosen sub-entry's name becomes the area on the tapped entry, which is returned as the
     // cityModel extra that EditAddressActivity reads.
     cityModel.setAre(model.getName());
    Intent intent = new Intent();
    intent.putExtra("cityModel",cityModel);
    setResult(1002, intent);
    finish();
  }
}
