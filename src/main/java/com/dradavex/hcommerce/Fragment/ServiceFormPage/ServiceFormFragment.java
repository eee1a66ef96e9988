package com.dradavex.hcommerce.Fragment.ServiceFormPage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.PaidFreeServicePage.PaidFreeServiceFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 申請表單 Fragment
 */
public class ServiceFormFragment extends WebFragment {

    /**
     * Package-private, so ServiceFormFragmentBuilder.injectArguments can assign it directly; the
     * other three fields go through setters.
     */
    String serviceNameENForFlurry;
    private String link;
    private String accessToken;
    private String title;

    /**
     * The builder constructor takes accessToken before link, the reverse of this method's order,
     * so the arguments are swapped when passed on.
     */
    public static ServiceFormFragment newInstance(String link, String accessToken, String serviceNameENForFlurry, String title) {
        return new ServiceFormFragmentBuilder(accessToken, link, serviceNameENForFlurry, title)
                .build();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected boolean isBackgroundHasDarkLayer() {
        return false;
    }

    @Override
    protected boolean isCallButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isRecordButtonShow() {
        return true;
    }

    @Override
    protected String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        // Needs an exact string match. Returning true stops the WebView from loading this URL; any
        // other URL returns false.
        if(url.equals("hcommerce://reserved_services")){
            FlurryHelper.serviceBooking(serviceNameENForFlurry);
            ((MainActivity) getActivity()).popOneBackStackToSpecificFragment(PaidFreeServiceFragment.class.getName());
            return true;
        }
        return false;
    }

    @Override
    protected WebChromeClient getWebChromeClient(){
        // The openFileChooser overloads carry no @Override because WebChromeClient declares no
        // such public method. Each one stores the single-Uri callback and opens the same chooser
        // dialog.
        return new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openCameraOrFileChooser();
            }
            public void openFileChooser( ValueCallback valueCallback, String acceptType ) {
                uploadMessage = valueCallback;
                openCameraOrFileChooser();
            }
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openCameraOrFileChooser();
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this code will call filePathCallback. The
                // dialog, the camera path and the chooser path each answer it through
                // onActivityResult.
                uploadMessageAboveL = filePathCallback;
                openCameraOrFileChooser();
                return true;
            }
        };
    };

    private void openCameraOrFileChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        CharSequence[] items = new CharSequence[]{getString(R.string.photo_library), getString(R.string.camera), getString(R.string.cancel)};
        // The switch indices follow the order of items: 0 is the photo library, 1 is the camera
        // and 2 is cancel. Cancel, like closing the dialog, answers the page with no file.
        builder.setOnCancelListener(dialog -> onActivityResult(FILE_CHOOSER_RESULT_CODE, Activity.RESULT_CANCELED, null));
        builder.setItems(items, (dialog, index) -> {
            switch(index){
                case 0:{
                    openImageChooserActivity();
                    break;
                }
                case 1:{
                    openCamera();
                    break;
                }
                case 2:{
                    onActivityResult(FILE_CHOOSER_RESULT_CODE, Activity.RESULT_CANCELED, null);
                    break;
                }
            }
        });
        builder.show();
    }

    /**
     * Normally only one of these is set per request, and each is nulled after it receives a value,
     * so a later result with no pending callback does nothing.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request codes let onActivityResult tell a gallery pick apart from a camera capture.
     */
    public final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // The pick returns to onActivityResult under FILE_CHOOSER_RESULT_CODE, where the chosen
        // URI is read from the returned intent.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }


    private Uri photoURI;

    private void openCamera(){
        // If the device has no camera, or no activity can handle ACTION_IMAGE_CAPTURE, no camera
        // screen is started.
        int numberOfCameras = Camera.getNumberOfCameras();
        if(numberOfCameras>0){
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // createImageFile returns the file and its "file:" path packed in an Object
                    // array, which is why the elements are cast by position.
                    Object[] objects = createImageFile(getContext());
                    photoFile = (File)objects[0];
                    mCurrentPhotoPath = (String) objects[1];
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // A FileProvider content URI is handed to the camera in place of a raw
                        // file path. The authority string must match a provider that the app
                        // declares, and the URI is kept in photoURI because the camera's result
                        // intent is not used.
                        photoURI = FileProvider.getUriForFile(getContext(),
                                "com.dradavex.hcommerce.fileprovider",
                                photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(takePictureIntent, CAMERA_PHOTO_RESULT_CODE);
                    }
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                    // If the file cannot be created, the page is answered with no file through the
                    // chooser-cancel path.
                    onActivityResult(FILE_CHOOSER_RESULT_CODE, Activity.RESULT_CANCELED, null);
                }
            }
        }
    }

    String mCurrentPhotoPath;

    private Object[] createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile places a random part between this prefix and .jpg, so two photos taken in
        // the same second get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir gives the app's own Pictures directory on external storage.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return new Object[]{image, "file:" + image.getAbsolutePath()};
    }

    public final static int CAMERA_PHOTO_RESULT_CODE = 10001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE){
            if (null == uploadMessage && null == uploadMessageAboveL)return;
            // Computed for the single-Uri callback only; a cancel or a missing intent gives null.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                // The array callback reads the intent itself, so that it can pick up multiple
                // selections.
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }else if(requestCode == CAMERA_PHOTO_RESULT_CODE){
            Log.d("", "");
            // A taken photo is the URI the camera was told to write to; the returned intent is not
            // read. A cancelled camera gives null.
            Uri[] results = resultCode == Activity.RESULT_OK ? new Uri[]{photoURI} : null;
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(results == null ? null : photoURI);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri array for the array callback. A multi-selection of three items gives three
     * URIs from the ClipData, but a non-null data string then replaces that with one URI. A
     * cancelled result gives null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent)
    {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK){
            if (intent != null){
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null){
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++){
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Called even when results is null, so the page is answered after a cancelled pick as
        // well.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }



    @Override
    protected void loadTheWeb(WebView web_view) {
        Map<String, String> header_map = new HashMap<>();
        // The token is concatenated as it is, so a null token gives the header value "Bearer
        // null".
        String bearerString = "Bearer " + accessToken;
        header_map.put("Authorization", bearerString);
        StaticMathod.webLoadLink(getActivity(), web_view, getLink(), header_map);
    }
}
