/*
 * Shows a building's details. onCreateView reads the title, ID and background from the arguments,
 * creates a presenter, shows the progress bar and requests the info by ID. displayBuildingInf
 * fills the text views and logo, then stores coordinates, social links and car park pins, which
 * onClick later passes to MainActivity to open the car park, transport or web pages. The
 * background arrives either as a bitmap, returned from getBackgroundDrawable, or as a link, loaded
 * into the activity's shared background view on each resume and cleared again in onDestroyView.
 */
package com.dradavex.hcommerce.Fragment.BuildingInformationPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.model.LatLng;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import java.util.List;

public class BuildingInformationFragment extends MainContainerFragment implements BuildingInformationContract.View {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_building_title)
    TextView tvBuildingTitle;
    @BindView(R.id.tv_short_desc)
    TextView tvShortDesc;
    @BindView(R.id.bt_nearby_car_park)
    Button btNearbyCarPark;
    @BindView(R.id.bt_transport)
    Button btTransport;
    @BindView(R.id.iv_facebook)
    ImageView ivFacebook;
    @BindView(R.id.iv_ig)
    ImageView ivIg;
    @BindView(R.id.tv_long_desc)
    TextView tvLongDesc;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private BuildingInformationContract.Presenter mPresenter;

    /**
     * Set only by the bitmap overload of newInstance; null when the link overload was used.
     */
    private Bitmap backgroundBitmap;

    /**
     * Set only by the link overload of newInstance; null when the bitmap overload was used.
     */
    private String backgroundLink;

    private String title;
    private String buildingID;
    /**
     * lat, lon and the fields below stay null until displayBuildingInf stores them from the server
     * reply.
     */
    private Double lon;
    private Double lat;
    private String facebookLink;
    private String igLink;
    private String iconLink;
    private List<BuildingInfo.NearbyCarparkPinsBean> nearbyCarparkPins;


    /**
     * Bitmap overload: the background travels as a Parcelable in the arguments.
     */
    public static BuildingInformationFragment newInstance(String mTitle, String mBuildingID, Bitmap mBackgroundBitmap) {

        Bundle args = new Bundle();
        args.putString("BUNDLE_TITLE", mTitle);
        args.putString("BUNDLE_ID", mBuildingID);
        args.putParcelable(StaticStringnadInt.BUNDLE_BITMAP, mBackgroundBitmap);
        BuildingInformationFragment fragment = new BuildingInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Link overload: only the URL is stored, and onResume loads it.
     */
    public static BuildingInformationFragment newInstance(String mTitle, String mBuildingID, String mBackgroundLink) {

        Bundle args = new Bundle();
        args.putString("BUNDLE_TITLE", mTitle);
        args.putString("BUNDLE_ID", mBuildingID);
        args.putString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK, mBackgroundLink);
        BuildingInformationFragment fragment = new BuildingInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_building_information, container, false);
        unbinder = ButterKnife.bind(this, v);
        Bundle bundle = getArguments();
        // A missing title or ID falls back to an empty string.
        title = bundle.getString("BUNDLE_TITLE", "");
        buildingID = bundle.getString("BUNDLE_ID", "");
        backgroundBitmap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
        backgroundLink = bundle.getString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK);

        //setUp Presenter
        mPresenter = getPresenter(this);

        // setUp progress bar
        pb.setVisibility(View.VISIBLE);

        //get the data
        mPresenter.requestBuildingInf(buildingID);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the link form needs loading here; a bitmap background is supplied through
        // getBackgroundDrawable instead.
        if (backgroundLink != null) {
            ImageView view = ((MainActivity) getActivity()).getMainContainerBackgroundView();
            StaticMathod.getGlide(getContext()).load(backgroundLink).into(view);
        }

    }

    @Override
    public void onDestroyView() {
        //clean drawable
        ((MainActivity) getActivity()).getMainContainerBackgroundView().setImageDrawable(null);
        // Pending requests are cancelled before the bindings are released, so no callback reaches
        // pb or the text views after unbind sets them to null.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Returns null when the fragment was created with a link rather than a bitmap.
        if (backgroundBitmap == null) {
            return null;
        } else {
            return new BitmapDrawable(getResources(), backgroundBitmap);
        }

    }

    @Override
    protected String getTitleString() {
        return title;
    }

    /**
     * These overrides return fixed answers for the title bar and buttons.
     */
    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        // Returns a color resource ID, not a resolved color value.
        return R.color.color_ffffff;
    }


    @OnClick({R.id.bt_nearby_car_park, R.id.bt_transport, R.id.iv_facebook, R.id.iv_ig})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_nearby_car_park:
                ((MainActivity) getActivity()).startNearCarParkPage(title, new LatLng(lat, lon), iconLink, nearbyCarparkPins);
                break;
            case R.id.bt_transport:
                // Forwards whichever background form this fragment received, so the transport page
                // gets the same one.
                if (backgroundBitmap != null) {
                    ((MainActivity) getActivity()).startTransportPage(title, buildingID, backgroundBitmap);
                } else {
                    ((MainActivity) getActivity()).startTransportPage(title, buildingID, backgroundLink);
                }
                break;
            case R.id.iv_facebook:
                // Does nothing when the link is null or empty, which includes any click before the
                // data arrives.
                if (facebookLink != null && !facebookLink.isEmpty())
                    ((MainActivity) getActivity()).startRawWebFragment(facebookLink);
                break;
            case R.id.iv_ig:
                if (igLink != null && !igLink.isEmpty())
                    ((MainActivity) getActivity()).startRawWebFragment(igLink);
                break;
        }
    }

    @Override
    public void onError(String errorMessage) {
        pb.setVisibility(View.GONE);
        // Shows the message in a dialog with an empty title.
        StaticMathod.showDialog(getContext(), "", errorMessage, null);
    }

    private BuildingInformationContract.Presenter getPresenter(BuildingInformationContract.View view) {
        // The presenter receives the fragment's context, but keeps only its application context.
        BuildingInformationContract.Presenter presenter = new BuildingInformationPresenter(getContext());
        presenter.setView(view);
        return presenter;
    }

    @Override
    public void displayBuildingInf(BuildingInfo info) {
        pb.setVisibility(View.GONE);
        // This local title hides the field, so the field keeps the argument title that the title
        // bar and onClick use.
        String title = info.getTitle();
        if (title != null) {
            tvBuildingTitle.setText(title);
        }
        String shortDesc = info.getShort_desc();
        if (shortDesc != null) {
            tvShortDesc.setText(shortDesc);
        }
        // Stored even when null; onClick later passes it to the car park page.
        iconLink = info.getCompany_logo();
        if (iconLink != null) {
            StaticMathod.getGlide(getContext()).load(iconLink).into(ivIcon);
        }
        lat = info.getLatitude();
        lon = info.getLongitude();
        facebookLink = info.getFacebook_link();
        igLink = info.getInstagram_link();
        nearbyCarparkPins = info.getNearby_carpark_pins();
        String longDesc = info.getLong_desc();
        if (longDesc != null) {
            tvLongDesc.setText(longDesc);
        }
    }
}
