/*
 * Shows a building's shop directory: a search box, category and floor spinners, a shop list and an
 * alphabetical fast-scroll index. When its view is created it wires up the adapters and asks the
 * presenter for categories, floors and the full shop list, and the presenter's callbacks fill the
 * spinners and the list. Spinner choices are kept as the current filters. A spinner change or
 * debounced typing triggers a new shop request that combines name, category and floor. The
 * progress bar is shown before each request and hidden again by the result or error callback.
 */
package com.dradavex.hcommerce.Fragment.DirectoryPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.DirectorgyCategoryInf;
import com.dradavex.hcommerce.API.GsonObject.DirectoryFloorInformation;
import com.dradavex.hcommerce.Adapter.CategoryAdapter;
import com.dradavex.hcommerce.Adapter.FloorAdapter;
import com.dradavex.hcommerce.Adapter.IndexAdapter;
import com.dradavex.hcommerce.Adapter.ShopAdapter;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.List;

public class DirectoryFragment extends MainContainerFragment implements DirectoryContract.View, TextWatcher,
        DirectoryContract.CategorySelectListener,
        DirectoryContract.FloorSelectListener,
        IndexAdapter.ScrollListener,
        ShopAdapter.ShopItemClickListener,
        View.OnFocusChangeListener{
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.sp_category)
    Spinner spCategory;
    @BindView(R.id.sp_floor)
    Spinner spFloor;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.rl_search_hint)
    LinearLayout rlSearchHint;
    @BindView(R.id.fl_category_space)
    FrameLayout flCategorySpace;
    @BindView(R.id.lv_shop)
    ListView lvShop;
    @BindView(R.id.fast_scroller_recycler)
    IndexFastScrollRecyclerView fastScrollerRecycler;
    @BindView(R.id.tv_empty_string)
    TextView tvEmptyString;
    @BindView(R.id.iv_cancel_search)
    ImageView ivCancelSearch;
    /**
     * Holds the view bindings made in onCreateView; they are released in onDestroyView.
     */
    Unbinder unbinder;
    private DirectoryContract.Presenter mPresenter;
    private String buildingID;
    private String buildingNameInEN;
    private String title;
    private String searchKeyword;
    /**
     * The current filters; null means no filter. Both are sent with every shop request, including
     * live text searches.
     */
    private Integer selectedCategoryID;
    private Integer selectedFloorID;
    /**
     * Set only by the link variant of newInstance; onResume loads it into the activity's
     * background view.
     */
    private String backgroundLink;
    private CategoryAdapter categoryAdapter;
    private FloorAdapter floorAdapter;
    /**
     * Set only by the bitmap variant of newInstance; it is also passed on to the shop detail page.
     */
    private Bitmap backgroundBitMap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before any view exists, and gets this fragment through
        // setView so its callbacks can reach it.
        mPresenter = new DirectoryPresenter(getContext());
        mPresenter.setView(this);
        // Assumes the fragment was built by newInstance; without arguments getArguments returns
        // null and the reads below throw. A missing title or ID defaults to the empty string,
        // while the bitmap and English name stay null.
        Bundle bundle = getArguments();
        title = bundle.getString("BUNDLE_TITLE","");
        buildingID = bundle.getString("BUNDLE_ID","");
        backgroundLink = bundle.getString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK,"");
        backgroundBitMap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
        buildingNameInEN = bundle.getString(StaticStringnadInt.BUNDLE_NAME_IN_EN);
    }

    /**
     * Stores the background as a bitmap, so getBackgroundDrawable supplies it and onResume loads
     * no link.
     */
    public static DirectoryFragment newInstance(String title, String buildingId, Bitmap backgroundBitmap, String buildingNameInEN) {
        DirectoryFragment directoryFragment = new DirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE",title);
        bundle.putString("BUNDLE_ID",buildingId);
        bundle.putParcelable(StaticStringnadInt.BUNDLE_BITMAP,backgroundBitmap);
        bundle.putString(StaticStringnadInt.BUNDLE_NAME_IN_EN,buildingNameInEN);
        directoryFragment.setArguments(bundle);
        return directoryFragment;
    }

    /**
     * Stores the background as a link instead; backgroundBitMap stays null, so
     * getBackgroundDrawable returns null and onResume loads the image.
     */
    public static DirectoryFragment newInstance(String title, String buildingId, String backgroundLink, String buildingNameInEN) {
        DirectoryFragment directoryFragment = new DirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE",title);
        bundle.putString("BUNDLE_ID",buildingId);
        bundle.putString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK,backgroundLink);
        bundle.putString(StaticStringnadInt.BUNDLE_NAME_IN_EN,buildingNameInEN);
        directoryFragment.setArguments(bundle);
        return directoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapters are attached before the requests start, so the populate callbacks always
        // find them.
        categoryAdapter = new CategoryAdapter(getActivity());
        spCategory.setAdapter(categoryAdapter);
        floorAdapter = new FloorAdapter(getActivity());
        spFloor.setAdapter(floorAdapter);
        edShopName.addTextChangedListener(this);
        edShopName.setOnFocusChangeListener(this);
        // Starts the category, floor and unfiltered shop requests; the progress bar stays visible
        // until a callback hides it.
        mPresenter.requestFloorCategoryShopInformation(buildingID);
        pb.setVisibility(View.VISIBLE);
        // Subscribes to text changes in the search box; the debounced text comes back through
        // liveSearchStringResponse.
        mPresenter.setEdittextLiveSearch(edShopName);
        return view;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() { return true;}

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected int getTitleColor() { return R.color.color_ffffff;}

    @Override
    protected String getTitleString() {
        return title ;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Null when the fragment was created with a background link; the image then arrives
        // through onResume instead.
        if(backgroundBitMap!=null) {
            return new BitmapDrawable(getResources(), backgroundBitMap);
        }else{
            return null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume; with an empty or missing link nothing is loaded.
        if (backgroundLink!=null&&!backgroundLink.isEmpty()) {
            StaticMathod.getGlide(getContext())
                    .load(backgroundLink)
                    .into(getMainActivity().getMainContainerBackgroundView());

        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears any restored search text; a NullPointerException, for example when the views are
        // not bound, is ignored.
        try {
            searchKeyword = "";
            edShopName.setText("");
        }catch (NullPointerException ignored){}

    }

    @Override
    public void onDestroyView() {
        // Clears the shared background first, then unbinds the presenter so pending requests are
        // cancelled before unbinder releases the views.
        getMainActivity().getMainContainerBackgroundView().setImageDrawable(null);
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets up the fast-scroll index bar: 30dp wide, white letters at size 12, no corner radius,
     * margin, transparency value or preview, and letter highlighting off.
     */
    private void setTheScrollIndex(Context context, IndexFastScrollRecyclerView recyclerView, IndexAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // For Settings and Property

        recyclerView.setIndexTextSize(12);
        recyclerView.setIndexBarCornerRadius(0);
        recyclerView.setIndexBarTransparentValue(0);
        recyclerView.setIndexbarMargin(0);

        recyclerView.setIndexbarWidth(StaticMathod.convertDpToPixel(30,getContext()));
        recyclerView.setPreviewPadding(0);
        recyclerView.setIndexBarTextColor("#FFFFFF");
        recyclerView.setPreviewVisibility(false);
        recyclerView.setIndexBarVisibility(true);
        recyclerView.setIndexbarHighLateTextColor("#FFFFFF");
        recyclerView.setIndexBarHighLateTextVisibility(false);
    }

    /*View*/

    @Override
    public void populateCategoryList(DirectorgyCategoryInf list) {
        // The category list already starts with the presenter's "all" entry, so spinner position 0
        // means no category filter.
        pb.setVisibility(View.GONE);
        List<DirectorgyCategoryInf.CategoriesBean> categoryBeanList = list.getCategories();
            flCategorySpace.setVisibility(View.VISIBLE);
            spCategory.setVisibility(View.VISIBLE);
            categoryAdapter.setCategoryList(categoryBeanList);
        // The listener is attached after the adapter is filled and uses the same list, so a
        // spinner position indexes straight into it.
        mPresenter.categorySpinnerClickListenSetUp(spCategory,categoryBeanList);
    }

    @Override
    public void populateFloorList(DirectoryFloorInformation list) {
        // As with categories, the floor list begins with the presenter's "all floors" entry.
        floorAdapter.setFloorList(list.getFloor());
        pb.setVisibility(View.GONE);
        mPresenter.floorSpinnerClickListenSetUp(spFloor,list.getFloor());
    }

    @Override
    public void populateSearchedShopList(List shopList, boolean shouldAddIndex) {
        pb.setVisibility(View.GONE);
        // A fresh list adapter and index adapter are built for every result, replacing the old
        // ones; a null result leaves the previous list on screen.
        if (shopList != null) {
            tvEmptyString.setVisibility(View.GONE);
            /*Set up ListView*/
            ShopAdapter shopAdapter = new ShopAdapter(getContext());
            shopAdapter.setShopClickListener(this);
            shopAdapter.setShopAndIndexList(shopList);
            lvShop.setAdapter(shopAdapter);
            /* set up scrollView*/
            IndexAdapter adapter = new IndexAdapter(shopList);
            adapter.setScrollListener(this);
            setTheScrollIndex(getContext(), fastScrollerRecycler, adapter);
            // shouldAddIndex is true only for requests made without a shop name, so the index bar
            // appears for full listings and is hidden for name searches.
            if (shouldAddIndex) {
                fastScrollerRecycler.setVisibility(View.VISIBLE);
            } else {
                fastScrollerRecycler.setVisibility(View.GONE);
            }
        }
        // Covers both null and empty results; for an empty list the message hidden above is shown
        // again.
        if (shopList == null || shopList.size() <= 0){
            tvEmptyString.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // An empty box is stored as null rather than an empty string.
        if (s.length() != 0) {
            searchKeyword = s.toString();
        } else {
            searchKeyword = null;
        }
    }

    @Override
    public void liveSearchStringResponse(String string) {
        // Receives null when the box was emptied, which requests the full list for the current
        // category and floor.
        pb.setVisibility(View.VISIBLE);
        mPresenter.requestShops(buildingID,string,selectedCategoryID,selectedFloorID);
    }

    @Override
    public void onError(String s) {
        // Every failed request ends here, so the progress bar is hidden before the dialog appears.
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",s,null);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The hint shows only when the box has lost focus and is empty; every other case hides it.
        // A NullPointerException, such as after the views are unbound, is ignored.
        try {
            if (!hasFocus&&edShopName.getText().toString().isEmpty()){
                rlSearchHint.setVisibility(View.VISIBLE);
            }else{
                rlSearchHint.setVisibility(View.GONE);
            }
        }catch (NullPointerException ignored){}

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @OnClick(R.id.iv_cancel_search)
    public void onClick() {
        // The text is cleared before it is read back, so the request below sends an empty string
        // rather than null; the presenter counts that as a name search and hides the index bar.
        edShopName.setText("");
        edShopName.clearFocus();
        pb.setVisibility(View.VISIBLE);
        mPresenter.requestShops(buildingID,edShopName.getText().toString(),selectedCategoryID,selectedFloorID);

    }

    @Override
    public void categorySelect(DirectorgyCategoryInf.CategoriesBean categoriesBean) {
        // The presenter reports the "all" entry as a null bean, which clears the category filter.
        if (categoriesBean!=null) {
            selectedCategoryID = categoriesBean.getId();
        }else{
            selectedCategoryID = null;
        }
        // Clearing the text drops any name search, and the request below passes null as the name,
        // so the full list for the new filters comes back with its index bar.
        edShopName.setText("");
        searchAndShowProgressbar(mPresenter,selectedCategoryID,selectedFloorID);
    }

    @Override
    public void floorSelect(DirectoryFloorInformation.FloorBean floorBean) {
        // A null bean, from the "all floors" entry, clears the floor filter.
        if (floorBean!=null) {
            selectedFloorID = floorBean.getId();
        }else{
            selectedFloorID = null;
        }
        edShopName.setText("");
        searchAndShowProgressbar(mPresenter,selectedCategoryID,selectedFloorID);
    }

    /**
     * The parameters shadow the fields of the same names; callers pass those fields, so the values
     * match.
     */
    private void searchAndShowProgressbar(DirectoryContract.Presenter mPresenter, Integer selectedCategoryID, Integer selectedFloorID) {
        pb.setVisibility(View.VISIBLE);
        mPresenter.requestShops(buildingID,null,selectedCategoryID,selectedFloorID);
    }

    /*
    Scroll Listener of the Index View
    */
    @Override
    public void scrollAt(int index) {
        // The index adapter reports a list position, which is used directly as the ListView
        // selection.
        lvShop.setSelection(index);
    }

    @Override
    public void shopClicked(String shopId, String shopName) {
        // Logs the view with the building's English name, then opens the detail page; the cast
        // requires the host activity to be MainActivity.
        FlurryHelper.directoryViewShop(buildingNameInEN,shopName);
        ((MainActivity)getActivity()).startDirectoryDetailPage(title,buildingID,shopId,backgroundBitMap);
    }
}
