/*
 * Displays one shop's details over a bitmap background passed in by the caller: name, image,
 * location, phone, opening hours, website and description. onCreate reads the arguments and
 * creates its presenter. Once the activity exists, the fragment asks the presenter for the shop,
 * and the presenter calls back with displayDirectoryDetail or onError; both hide the progress bar.
 * Rows whose value is empty are hidden. onDestroyView first stops pending requests, then releases
 * the ButterKnife bindings.
 */
package com.dradavex.hcommerce.Fragment.DirectoryDetailPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.ShopDetailReturn;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.Util;

public class DirectoryDetailFragment extends MainContainerFragment implements DirectoryDetailContract.View {
    /**
     * Set in onCreateView and released in onDestroyView; it owns the view lookups that ButterKnife
     * made.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.iv_shop_image)
    ImageView ivShopImage;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_opening_hour)
    LinearLayout llOpeningHour;
    @BindView(R.id.tv_openinghour)
    TextView tvOpeninghour;
    @BindView(R.id.ll_websit)
    LinearLayout llWebsit;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.line)
    FrameLayout line;

    private String title;
    private String buildingId;
    private Bitmap backgroundBitMap;
    private String shopId;

    private DirectoryDetailContract.Presenter mPresenter;

    /**
     * The only way the fragment receives its title, building id, shop id and background; onCreate
     * reads them back under the same keys and would throw if no arguments were set.
     */
    public static DirectoryDetailFragment newInstance(String title, String buildingId, String shopId, Bitmap bitMap) {

        DirectoryDetailFragment fragment = new DirectoryDetailFragment();
        Bundle b = new Bundle();
        b.putString("BUNDLE_TITLE", title);
        b.putString("BUNDLE_ID", buildingId);
        b.putParcelable(StaticStringnadInt.BUNDLE_BITMAP, bitMap);
        b.putString(StaticStringnadInt.BUNDLE_SHOP_ID, shopId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        (mPresenter = new DirectoryDetailPresenter(getContext())).setView(this);
        Bundle bundle = getArguments();
        title = bundle.getString("BUNDLE_TITLE", "");
        buildingId = bundle.getString("BUNDLE_ID", "");
        shopId = bundle.getString(StaticStringnadInt.BUNDLE_SHOP_ID, "");
        // A missing bitmap leaves backgroundBitMap null, and getBackgroundDrawable then returns
        // null.
        backgroundBitMap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_directory_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requested here rather than in onCreate, so the bound views already exist by the time the
        // result is delivered on the main thread.
        mPresenter.requestDirectoryDetail(buildingId, shopId);
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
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
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        if (backgroundBitMap != null) {
            return new BitmapDrawable(getResources(), backgroundBitMap);
        } else {
            return null;
        }
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions before the bound views are nulled, so a late
        // response cannot reach views that no longer exist.
        mPresenter.unBind();
        super.onDestroyView();
        // Nulls every bound field; any later access to them would throw.
        unbinder.unbind();
    }

    @Override
    public void onError(String error) {
        pb.setVisibility(android.view.View.GONE);
        // Shows the message the presenter passed in a dialog.
        StaticMathod.showDialog(getContext(), "", error, null);
    }

    @Override
    public void displayDirectoryDetail(ShopDetailReturn shopDetail) {
        // Each string read below is expected to be non-null, since isEmpty is called on it
        // directly; an empty value hides its whole row.
        pb.setVisibility(android.view.View.GONE);
        String shopName = shopDetail.getName();
        String location = shopDetail.getShop_no();
        String openingHour = shopDetail.getOpening_hour();
        String website = shopDetail.getWebsite();
        String desc = shopDetail.getDesc();
        String tel = shopDetail.getTel();

        tvShopName.setText(shopName);

        // Glide loads the large picture into the header image asynchronously.
        StaticMathod.getGlide(getContext()).load(shopDetail.getBig_pic()).into(ivShopImage);

        if (location.isEmpty()) {
            llLocation.setVisibility(android.view.View.GONE);
        } else {
            llLocation.setVisibility(android.view.View.VISIBLE);
            tvLocation.setText(shopDetail.getShop_no());
        }

        if (openingHour.isEmpty()) {
            llOpeningHour.setVisibility(android.view.View.GONE);
        } else {
            llOpeningHour.setVisibility(android.view.View.VISIBLE);
            tvOpeninghour.setText(shopDetail.getOpening_hour());
        }

        if (website.isEmpty()) {
            llWebsit.setVisibility(android.view.View.GONE);
        } else {
            llWebsit.setVisibility(android.view.View.VISIBLE);
            tvWebsite.setText(shopDetail.getWebsite());
            if (shopDetail.getWebsite() != null && !shopDetail.getWebsite().isEmpty()) {
                // Tapping the website opens it inside the app through MainActivity, so the host
                // activity must be a MainActivity.
                tvWebsite.setOnClickListener(view -> ((MainActivity) getActivity()).startRawWebFragment(shopDetail.getWebsite()));
            }
        }

        if (tel.isEmpty()) {
            llTel.setVisibility(android.view.View.GONE);
        } else {
            llTel.setVisibility(android.view.View.VISIBLE);
            tvTel.setText(shopDetail.getTel());
            // Tapping the number opens the phone dialer with it.
            tvTel.setOnClickListener(view -> Util.openDialerWithANumber(getContext(), shopDetail.getTel()));
        }

        // An empty description also hides the separator line.
        if (desc.isEmpty()) {
            line.setVisibility(android.view.View.GONE);
            tvDesc.setVisibility(android.view.View.GONE);
        } else {
            line.setVisibility(android.view.View.VISIBLE);
            tvDesc.setVisibility(android.view.View.VISIBLE);
            tvDesc.setText(shopDetail.getDesc());
        }
    }
}
