/*
 * Shows the landing screen: a progress bar while the page loads, then either a horizontally
 * scrolling, scaled gallery of buildings or a single enlarged building, plus landing text and one
 * featured "what's hot" entry. onCreate builds the presenter and adapter, onCreateView binds the
 * views, and onActivityCreated sizes the list and starts the request; the presenter then calls
 * back populateTheBuildList, displayTheLandingText and displayWhatHot. Taps on a building, the
 * featured entry or the title container hand off to MainActivity, and a building tap first loads
 * the image so it can be passed along. onDestroyView cancels pending work and remembers the
 * gallery position for the next view.
 */
package com.dradavex.hcommerce.Fragment.LandingPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformation;
import com.dradavex.hcommerce.Adapter.LandingAdapter;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.Util;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.List;

public class LandingPageFragment extends MainContainerFragment implements LandingPageContract.View, LandingAdapter.LiandingAdapterOnClickListener, GalleryLayoutManager.OnItemSelectedListener {
    @BindView(R.id.rv_landingList)
    RecyclerView rvLandingList;
    @BindView(R.id.pg)
    ProgressBar pg;
    @BindView(R.id.iv_whatshot)
    ImageView ivWhatshot;
    @BindView(R.id.tv_whatshot_desc)
    TextView tvWhatshotDesc;
    @BindView(R.id.tv_landing)
    TextView tvLanding;
    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    Unbinder unbinder;
    @BindView(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;
    @BindView(R.id.rl_what_hot_item)
    RelativeLayout rlWhatHotItem;
    @BindView(R.id.rl_building_container)
    RelativeLayout rlBuildingContainer;
    @BindView(R.id.iv_shadow)
    ImageView ivShadow;
    @BindView(R.id.iv_building_photo)
    ImageView ivBuildingPhoto;
    @BindView(R.id.only_one_building_container)
    RelativeLayout onlyOneBuildingContainer;

    private LandingPageContract.Presenter presenter;
    private LandingAdapter adapter;
    private GalleryLayoutManager layoutManager;
    /**
     * Gallery position captured in onDestroyView; it stays null until then, so the first display
     * computes its own starting item.
     */
    private Integer savedPosition;
    private final int theItemNoShowInOnePage = 3;//一屏显示三个item

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built once per fragment instance, not per view, so it outlives view
        // recreation; its pending requests are cancelled in onDestroyView.
        presenter = new LandingPagePresenter(getContext());
        presenter.setView(this);
        adapter = new LandingAdapter(getContext());
        // Each gallery item takes a third of the display width; for example, a display 1080 px
        // wide gives items 360 px wide.
        adapter.setItemWidthPX(Util.getdisplayWidthPX(getContext()) / theItemNoShowInOnePage);
        adapter.setCustomClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        rvLandingList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list height is the shadow width times the building picture ratio, so items keep that
        // aspect; the progress bar stays up until a presenter callback hides it.
        float wid = Util.getShadowViewWidthPx(getContext());
        float hei = wid * StaticStringnadInt.BUILDING_PIC_RATIO;
        rvLandingList.getLayoutParams().height = (int) hei;
        pg.setVisibility(View.VISIBLE);
        presenter.requestPageInformation();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request first, so no presenter callback can reach views that
        // unbind() is about to set to null.
        presenter.unBind();
        if (layoutManager != null) {
            // Read before the views are unbound; the field outlives the view, so the next
            // displayMultiBuildingItem reopens at this item.
            savedPosition = layoutManager.getCurSelectedPosition();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Arguments are set only for a non-null bundle, so passing null leaves getArguments() null.
     */
    public static LandingPageFragment newInstance(Bundle b) {
        LandingPageFragment f = new LandingPageFragment();
        if (b != null) {
            f.setArguments(b);
        }
        return f;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    public void onError(String message) {
        StaticMathod.showDialog(getContext(), "", message, null);
    }

    @Override
    public void populateTheBuildList(List<LandingPageInformation.BuildingsBean> list) {
        // A null list only hides the progress bar; exactly one building gets the single-item
        // layout, and any other count, including zero, goes to the gallery.
        pg.setVisibility(View.GONE);
        if (list != null) {
            if (list.size() == 1) {
                displaySingleBuildingItem(list.get(0));
            } else {
                displayMultiBuildingItem(list);
            }
        }
    }

    private void displayMultiBuildingItem(List<LandingPageInformation.BuildingsBean> list) {
        adapter.setBuildingList(list);
        onlyOneBuildingContainer.setVisibility(View.GONE);
        rvLandingList.setVisibility(View.VISIBLE);
        // A new layout manager is built on each call and attached to the list, replacing the one
        // held before.
        layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        layoutManager.setItemTransformer(new ScaleTransformer());
        int startingPosition;
        if (savedPosition != null) {
            startingPosition = savedPosition;
        } else {
            // Without a saved position the gallery starts at a computed index; for example, 4
            // buildings give 4 * 50 + 1 = 201.
            startingPosition = list.size() * 50 + 1;
        }
        layoutManager.attach(rvLandingList, startingPosition);
        layoutManager.setOnItemSelectedListener(this);
    }

    private void displaySingleBuildingItem(LandingPageInformation.BuildingsBean buildingsBean) {
        onlyOneBuildingContainer.setVisibility(View.VISIBLE);
        rvLandingList.setVisibility(View.GONE);

        // The single photo and its shadow get the same width and height, so the shadow matches the
        // photo's size.
        float wid = Util.getShadowViewWidthWhenSingleItemPx(getContext());
        float hei = wid * StaticStringnadInt.BUILDING_PIC_RATIO;
        ivBuildingPhoto.getLayoutParams().width = (int) wid;
        ivBuildingPhoto.getLayoutParams().height = (int) hei;
        ivShadow.getLayoutParams().width = (int) wid;
        ivShadow.getLayoutParams().height = (int) hei;

        tvBuildingName.setText(buildingsBean.getTitle());
        String bg_url = buildingsBean.getBackground_pic();
        // A missing background becomes an empty string, which is used both for loading and by the
        // click handler.
        if (bg_url == null) {
            bg_url = "";
        }
        StaticMathod.loadImageToViewWithMaskWithCenterCrop(getContext(), bg_url, R.drawable.mask01, ivBuildingPhoto);
        // bg_url is reassigned above, so the lambda needs this final copy.
        final String imageUrl = bg_url;
        ivBuildingPhoto.setOnClickListener(v -> {
            // The numeric id is turned into a string so this path can share buildingClick with
            // gallery taps.
            buildingClick(buildingsBean.getId() + "", buildingsBean.getTitle_en(), imageUrl, v);
        });
    }

    @Override
    public void displayTheLandingText(String s) {
        if (s != null) {
            tvLanding.setText(s);
        }
        pg.setVisibility(View.GONE);
    }

    @Override
    public void displayWhatHot(LandingPageInformation.TopWhatshotBean top_whatshot) {
        // The click handler is set before the null checks, so the entry is clickable even with no
        // cover picture or title; top_whatshot itself must be non-null.
        rlWhatHotItem.setOnClickListener(v -> {
            FlurryHelper.whatHotNewsSelected(top_whatshot.getTitle_en());
            ((MainActivity) getActivity()).startWhatHotDetailPage(top_whatshot.getWhatshot_id() + "");
        });
        if (top_whatshot.getCover_pic() != null) {
            StaticMathod.loadImageToViewWithMaskWithCenterInside(getContext(), top_whatshot.getCover_pic(), R.drawable.hot_mask, ivWhatshot);
        }
        if (top_whatshot.getTitle() != null) {
            tvWhatshotDesc.setText(top_whatshot.getTitle());
        }
        pg.setVisibility(View.GONE);
    }

    @Override
    public void onClickListener(ImageView siv, String imageUrl, int position, String buildingID, String buildingNameInEN) {
        // Gallery item taps from the adapter take the same path as a tap on the single-building
        // photo.
        buildingClick(buildingID, buildingNameInEN, imageUrl, siv);
    }

    private void buildingClick(String buildingID, String buildingNameInEN, String imageUrl, View clickView) {
        if (buildingID.equals("-911")) {
            //id 为 -911 的是 coming soon 项
            FlurryHelper.comingSoonBuildSelected();
            ((MainActivity) getActivity()).startComingSoonPage();
        } else {
            //else 就是选中了一个building
            FlurryHelper.buildingSelected(buildingNameInEN);
            // The image is fetched through Glide before navigating so the building page can
            // receive it as a bitmap; if loading fails the page still opens, with a null bitmap.
            StaticMathod.getGlide(getContext()).load(imageUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    ((MainActivity) getActivity()).startBuildPage(clickView, bitmap, buildingID, buildingNameInEN);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    ((MainActivity) getActivity()).startBuildPage(clickView, null, buildingID, buildingNameInEN);
                }
            });
        }
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
        try {
            // Each gallery item carries its building name as its tag; selecting the item copies
            // that name into the shared title label, and a null item is only logged.
            String tv = (String) item.getTag();
            tvBuildingName.setText(tv);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            // Scaling pivots on the item centre. At fraction 0 an item stays full size and
            // unshifted; at 0.5 it scales to 0.9 and moves 15 px left and up; at -0.5 it has the
            // same scale but moves 15 px right and down.
            item.setPivotX(item.getWidth() / 2.0f);
            item.setPivotY(item.getHeight() / 2.0f);
            float scale = 1 - Math.abs(fraction) * 0.2f;
            item.setScaleX(scale);
            item.setScaleY(scale);
            int x = (int) (fraction * 30.0f);
            item.setTranslationX(-x);
            item.setTranslationY(-x);
        }
    }

    /**
     * Together these title-bar settings hide the bar, its dark layer and the back button, and show
     * the menu and login buttons.
     */
    @Override
    protected String getTitleString() {
        return "";
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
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
    protected boolean isBackButtonShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    /**
     * Bound by the generated binding through a debouncing listener; opens the what's-hot list
     * page.
     */
    @OnClick(R.id.rl_title_container)
    public void onClick() {
        FlurryHelper.whatHotPageSelected();
        ((MainActivity) getActivity()).startWhatHotPage();
    }
}
