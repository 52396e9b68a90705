/*
 * Lets the user enter or change an address, pick its region on the city screen and send it to the
 * server. onCreate reads the edit type and an optional existing address from the intent, and type
 * 2 fills the form from that address. The region picked in LocationCityActivity comes back through
 * onActivityResult and is held in cityModel, which addOrUpdate prefers over the existing address's
 * province, city and area. addOrUpdate validates the form and builds a new AddressModel.
 * saveOrUpdate then posts it on a background task and closes the screen when the server reports
 * status 2000.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.FieldLengthLimit;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

import org.apache.commons.lang3.StringUtils;

public class EditAddressActivity extends BaseActivity {
  @Bind(R.id.et_user) public EditText etUser;
  @Bind(R.id.et_tel) public EditText etTel;
  @Bind(R.id.et_city) public EditText etCity;
  @Bind(R.id.et_address) public EditText etAddress;
  @Bind(R.id.box_default) public CheckBox boxDefault;
  @Bind(R.id.btn_add) public TextView btnAdd;
  /**
   * Tracks the checkbox's next state: true for a new address, the opposite of the edited
   * address's own flag; the saved model gets the box's state, the opposite of it.
   */
  private boolean isDefault = true;
  /**
   * Address being edited, read from the intent; null when adding. Its id is copied onto the saved
   * model so that the request targets the same record.
   */
  private AddressModel mAddress;
  /**
   * Region chosen on the city screen during this visit; while it is still null, the region comes
   * from mAddress instead.
   */
  private CityModel cityModel=null;
  private int type;//编辑类型 1：添加，2：编辑
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edite_address);
    // A missing extra gives 0, which matches neither case in initView or saveOrUpdate, so the
    // title, the button text and the save request are all skipped.
    type = getIntent().getIntExtra("type", 0);
    mAddress = (AddressModel) getIntent().getSerializableExtra("address");
    initView();
  }
  private void initView() {
    switch (type) {
      case 1:
        setTitle("添加地址");
        btnAdd.setText("确认添加");
        break;
      case 2:
        setTitle("修改地址");
        if (mAddress != null) setViewText(mAddress);
        btnAdd.setText("确认修改");
        break;
    }
  }

  @OnClick({ R.id.btn_add, R.id.img_reight, R.id.box_default }) public void OnClick(View v) {

    switch (v.getId()) {
      case R.id.btn_add://添加或修改
        addOrUpdate();
        break;
      case R.id.img_reight://选择城市
        UIHelper.toLocationCityActivity(this);
        break;
      case R.id.box_default: // 是否设置默认地址
        // Either branch flips the box and isDefault together: starting from true, a click checks
        // the box and sets isDefault to false, which addOrUpdate saves as 1.
        if (isDefault) {
          boxDefault.setChecked(true);
          isDefault = isDefault ? false : true;
        } else {
          boxDefault.setChecked(false);
          isDefault = isDefault ? false : true;
        }
        break;
    }
  }
  private void setViewText(AddressModel mAddress) {
    if (!TextUtils.isEmpty(mAddress.getContactUser())) {
      etUser.setText(mAddress.getContactUser().toString().trim());
    }
    if (!TextUtils.isEmpty(mAddress.getContactTel())) {
      etTel.setText(mAddress.getContactTel().toString().trim());
    }
    if (!TextUtils.isEmpty(mAddress.getAddress())) {
      etAddress.setText(mAddress.getAddress().toString().trim());
    }
    if (!TextUtils.isEmpty(mAddress.getCity())) {
      // The region text starts with a space, then the province only when it differs from the city,
      // then the city and the area; for example province "P", city "C", area "A" gives " PCA".
      String citystr=" ";
      if (!TextUtils.isEmpty(mAddress.getProvince()) && !mAddress.getProvince().equals(mAddress.getCity())) {
         citystr += mAddress.getProvince();
      }
       citystr += mAddress.getCity();
      if (!TextUtils.isEmpty(mAddress.getArea())) {
         citystr += mAddress.getArea();
      }
      if (!TextUtils.isEmpty(citystr))etCity.setText(citystr);
    }
    // A stored flag of 1 makes isDefault false and checks the box, matching the encoding
    // addOrUpdate uses when saving.
    isDefault = mAddress.isDefault() != 1;
    boxDefault.setChecked(!isDefault);

  }

  private void addOrUpdate() {
    String user = etUser.getText().toString();
    String tel = etTel.getText().toString();
    String address = etAddress.getText().toString();
    String city = etCity.getText().toString();
    // Checks run in order and stop at the first failure with a toast; the phone format is checked
    // only after the number is known to be non-empty.
    if (StringUtils.isEmpty(user)) {
      ToastUtil.Short("收货人不能为空!");
      return;
    }
    if (StringUtils.isEmpty(tel)) {
      ToastUtil.Short("收货人手机号码不能为空!");
      return;
    }
    if (!FieldLengthLimit.getMobile(tel)) {
      ToastUtil.Short("手机号输入不合法");
      return;
    }
    if (StringUtils.isEmpty(city)) {
      ToastUtil.Short("收货地区不能为空，请选择地去区!");
      return;
    }
    if (StringUtils.isEmpty(address)) {
      ToastUtil.Short("收货人地址不能为空!");
      return;
    }
    AddressModel addressModel = new AddressModel();
    addressModel.setContactUser(user);
    addressModel.setContactTel(tel);
    addressModel.setAddress(address);
    addressModel.setMobile(AppConfig.getMobile());
    addressModel.setDefault(isDefault ? 0 : 1);
    if (cityModel != null) {
      // When the chosen model has no province text, its own name is used as the province as well
      // as the city.
      if (!TextUtils.isEmpty(cityModel.getProvinceCity())){
        addressModel.setProvince(cityModel.getProvinceCity());
      } else {
        if (!TextUtils.isEmpty(cityModel.getName())) addressModel.setProvince(cityModel.getName());
      }
      if (!TextUtils.isEmpty(cityModel.getName())) addressModel.setCity(cityModel.getName());
      if (!TextUtils.isEmpty(cityModel.getAre())) addressModel.setArea(cityModel.getAre());
      if (mAddress != null) if (!TextUtils.isEmpty(mAddress.getId())) addressModel.setId(mAddress.getId());
    } else {
      if (mAddress != null){
        if (!TextUtils.isEmpty(mAddress.getId())) addressModel.setId(mAddress.getId());
        addressModel.setProvince(mAddress.getProvince());
        addressModel.setCity(mAddress.getCity());
        addressModel.setArea(mAddress.getArea());
      }
    }
    saveOrUpdate(addressModel);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1001 with result code 1002, which LocationCityActivity.chooseCity sets, is
    // accepted; cityModel is replaced, so the next save uses it.
    if (requestCode == 1001 && resultCode == 1002) {
      cityModel = (CityModel) data.getSerializableExtra("cityModel");
      KLog.i("test", "选择了什么市区" + cityModel.getAre());
      // The field shows the province, the name and the area joined with no separator and no
      // leading space, unlike setViewText.
      StringBuilder stringBuilder = new StringBuilder();
      if (!TextUtils.isEmpty(cityModel.getProvinceCity()))  stringBuilder.append(cityModel.getProvinceCity());
      if (!TextUtils.isEmpty(cityModel.getName()))  stringBuilder.append(cityModel.getName());
      if (!TextUtils.isEmpty(cityModel.getAre()))  stringBuilder.append(cityModel.getAre());
      etCity.setText(stringBuilder.toString());
    }
  }

  private void saveOrUpdate(final AddressModel addressModel) {

    // Both branches send the same fields, except that editing passes the existing id and adding
    // passes null in its place.
    if (type == 2) {
      final LoadingDialog dialog = LoadingDialog.show(this, "正在保存数据.....");
      new AsyncTask<Void, Void, BaseModel>() {

        @Override protected BaseModel doInBackground(Void... voids) {
          return AddressApi.saveOrUpdate(addressModel.getAddress(), addressModel.getArea(), addressModel.getCity(),
              addressModel.getContactTel(), addressModel.getContactUser(),
              addressModel.getId(), TypeUtils.toString(addressModel.isDefault()),
              addressModel.getMobile(), addressModel.getProvince());
        }

        @Override protected void onPostExecute(BaseModel results) {
          // The dialog is dismissed before the result is read; a null result shows nothing and
          // leaves the screen open.
          if (dialog != null) dialog.cancel();
          if (results != null) {
            // Status 2000 counts as success and closes the screen; any other status only shows a
            // failure toast, and the form stays filled for another try.
            if (results.getStatus() == 2000) {
              ToastUtil.Short("修改成功！");
              finish();
            } else {
              ToastUtil.Short("修改失败！");
            }
          }
        }
      }.execute();
    } else if (type == 1) {
      final LoadingDialog dialog = LoadingDialog.show(this, "正在保存数据.....");
      new AsyncTask<Void, Void, BaseModel>() {

        @Override protected BaseModel doInBackground(Void... voids) {
          return AddressApi.saveOrUpdate(addressModel.getAddress(), addressModel.getArea(), addressModel.getCity(),
              addressModel.getContactTel(), addressModel.getContactUser(),
              null, TypeUtils.toString(addressModel.isDefault()),
              addressModel.getMobile(), addressModel.getProvince());
        }

        @Override protected void onPostExecute(BaseModel results) {
          if (dialog != null) dialog.cancel();
          if (results != null) {
            if (results.getStatus() == 2000) {
              ToastUtil.Short("添加地址成功！");
              finish();
            } else {
              ToastUtil.Short("添加失败！");
            }
          }
        }
      }.execute();
    }
  }
}
