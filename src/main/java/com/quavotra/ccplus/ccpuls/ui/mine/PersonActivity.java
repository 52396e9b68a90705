/*
 * Shows and edits the member's profile. onCreate restores the pending camera file name and starts
 * loadData, whose background fetch fills the nickname and avatar. A name tap opens a rename dialog
 * that posts the new name. An avatar tap draws a fresh camera file name and opens UserImageDialog.
 * The photo or gallery result arrives in onActivityResult, which shows it, uploads it through
 * updateLoadingImage, then closes the dialog. icon_name is shared between the tap and the result,
 * so it is written to and read from the saved state.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.MineApi;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.ImageVoModel;
import com.quavotra.ccplus.ccpuls.api.model.MineModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.dialog.EditUserNameDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ObjectUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.PathManager;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class PersonActivity extends BaseActivity{

    /**
     * These fields are public because PersonActivity$$ViewBinder assigns them directly; they stay
     * null until binding and again after unbind.
     */
    @Bind(R.id.tv_name)
    public TextView tvName=null;

    @Bind(R.id.img_level)
    public ImageView imgLevel=null;

    @Bind(R.id.img_user)
    public CircleImageView imgUser;

    /**
     * Set on each avatar tap and read again in onActivityResult for request 9, so it must keep the
     * name handed to UserImageDialog; it is kept in the saved state.
     */
    String icon_name = null;
    /**
     * Stays null until the first avatar tap and after the screen is recreated, which is why
     * onActivityResult checks it before dismissing.
     */
    private UserImageDialog userImageDialog;// 相框
    /**
     * Holds the last picked image.
     */
    private ImageVoModel imageModel=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        // Restored here because onActivityResult runs after onCreate, and the camera branch needs
        // the same name to rebuild the photo path.
        if (savedInstanceState != null) icon_name = savedInstanceState.getString("icon_name");
        setTitle("个人资料");
        // The fetch is asynchronous; the views keep their layout defaults until onPostExecute
        // calls setViewData.
        loadData();
    }

    @OnClick({R.id.img_user,R.id.layout_lervel,R.id.tv_name})
    public void OnClick(View view){
        // The three ids here match the views the binder wires to this method; any other id falls
        // through with no action.
        switch (view.getId()){
            case R.id.tv_name://昵称设置
                final EditUserNameDialog dialog=new EditUserNameDialog(this,"我再想想",
                        "确定");
                // The button wired as cancel runs the rename request, and the dialog stays open
                // until the request succeeds; the button wired as OK only dismisses the dialog.
                dialog.setCancelButtonOnClickListener(new CancleClickListener() {
                    @Override
                    public void OnCancelButtonClick(BaseDialog myDialog) {
                        modifyUserName(dialog);
                    }
                });

                dialog.setOkButtonOnClickListener(new OKClickListener() {
                    @Override
                    public void OnOKButtonClick(BaseDialog myDialog, String text) {
                        dialog.dismissDialog();
                    }
                });
                break;
            case R.id.img_user://图像设置对话框
                //头像上传
                 icon_name = ImageUtils.getCameraImageName();
                Log.i("test", "name " + icon_name);
                userImageDialog = new UserImageDialog(this, icon_name);
                userImageDialog.show();
                break;
            case R.id.layout_lervel:
                // layout_lervel has no field; it exists only to open the level web page.
                UIHelper.toLerverWebActivity(this);
                break;
        }
    }

    /**
     * 修改用户名称
     */
    public void modifyUserName(final EditUserNameDialog dialog){
        // The spinner is shown on the UI thread before the task starts and is dismissed in
        // onPostExecute whatever the outcome.
        final LoadingDialog  loadingDialog=LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void,Void,BaseModel>(){
            @Override
            protected BaseModel doInBackground(Void... params) {
                // The dialog input is read here on the worker thread and read again in
                // onPostExecute to update tvName.
                return MineApi.modifyUserMermber(AppConfig.getMobile(),dialog.getInput());
            }

            @Override
            protected void onPostExecute(BaseModel result) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if(result!=null){
                    // Only status 2000 counts as success. On any other status, or on a null
                    // result, a failure toast is shown and the dialog stays open so the name can
                    // be retried.
                    if(result.getStatus()== 2000){
                        tvName.setText(dialog.getInput());
                        dialog.dismissDialog();
                        ToastUtil.Short("修改用户名成功！");
                    }else{
                        ToastUtil.Short("修改用户名失败！");
                    }

                }else{
                    ToastUtil.Short("修改用户名失败！");
                }
            }
        }.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip both branches and leave userImageDialog open.
        if (resultCode == RESULT_OK) {
            // 9: 拍照返回
            if (requestCode == Common.OPEN_CAMERA) {

                // Rebuilds the capture path from icon_name. The exists check means a result
                // without a saved file changes nothing in the view.
                File file = new File(PathManager.getImagePath(icon_name));

                if (file.exists()) {
                    ImageVoModel imageVo=new ImageVoModel();
                    imageVo.setPath(ObjectUtils.toString(file));
                    imgUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageModel=imageVo;
                    Log.i("test","拍照图片："+ObjectUtils.toString(file));
                    ImageUtils.displayImageByPath(imgUser, "file://"+ObjectUtils.toString(file));
                    // Without a photo nothing is shown or uploaded.
                    updateLoadingImage(imageModel.getPath());
                }

            // 10: 图库选择返回
            }else if(requestCode==Common.SELECT_IMG) {

                Uri selectedImage = data.getData();
                // Resolves the gallery Uri to a file path; a null path skips both display and
                // upload.
                String path = ImageUtils.findPathByUri(this,selectedImage);
                if(path!=null){
                    ImageVoModel imageVo=new ImageVoModel();
                    imageVo.setPath(path);
                    imgUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Log.i("test","商品-图库图片："+path);
                    imageModel=imageVo;
                    ImageUtils.displayImageByPath(imgUser, "file://"+path);
                    updateLoadingImage(imageModel.getPath());
                }

            }
            // Reached for any request code once the result is OK; userImageDialog is made by an
            // avatar tap, not when the screen is made anew while the camera or gallery is open.
            if (userImageDialog != null) userImageDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a camera result delivered to a recreated activity can still find the captured
        // file.
        outState.putString("icon_name", icon_name);
    }

    /**
     * 上传图片
     */
    public void updateLoadingImage(final String userPicStr){
        // The spinner is dismissed in onPostExecute; the request sends the chosen file read from
        // userPicStr.
        final LoadingDialog loadingDialog= LoadingDialog.show(this, getResources().getString(R.string.common_loading));

           new AsyncTask<Void,Void,BaseModel>(){
               @Override
               protected BaseModel doInBackground(Void... params) {
                   return MineApi.checkImage(PersonActivity.this,new File(userPicStr),1);
               }

               @Override
               protected void onPostExecute(BaseModel baseModel) {
                   if(loadingDialog!=null){
                       loadingDialog.dismiss();
                   }
                   // Status 2000 shows the success toast and any other status shows the failure
                   // toast; a null result only dismisses the spinner, with no toast.
                   if(baseModel!=null){
                       if(baseModel.getStatus()== 2000){
                           ToastUtil.Short("上传图片成功！");
                       }else{
                           ToastUtil.Short("上传图片失败！");
                       }

                   }

               }
           }.execute();

    }

    /**
     * 获取个人数据
     */
    public void loadData(){
        // No spinner is shown here; a null result leaves the name and avatar as laid out.
        new AsyncTask<Void,Void,MineModel>(){
            @Override
            protected MineModel doInBackground(Void... params) {
                return MineApi.getMemBerInfo(AppConfig.getMobile());
            }

            @Override
            protected void onPostExecute(MineModel mineModel) {
                if(mineModel!=null){
                    setViewData(mineModel);
                }
            }
        }.execute();
    }

    /**
     * 获取个人资料成功之后数据设置
     */
    public void setViewData(MineModel viewData){
        // viewData must be non-null, which loadData guarantees; null member info leaves both views
        // unchanged.
        if(viewData.getMemberInfo()!=null){
            tvName.setText(viewData.getMemberInfo().getNickName());
            ImageUtils.displayImage(imgUser, viewData.getMemberInfo().getImageUrl());
        }
    }

}
