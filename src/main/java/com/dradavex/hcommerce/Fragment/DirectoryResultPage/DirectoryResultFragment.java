/*
 * Shows the shops that match a directory search and opens a shop's detail page when one is tapped.
 * newInstance packs the title, building id, keyword, background bitmap and the optional floor and
 * category into arguments, and onCreate unpacks them and builds the presenter. onActivityCreated
 * shows the spinner and starts the request, and the presenter answers through
 * populateSearchedShopList or onError. onDestroyView cancels pending requests before the views are
 * unbound.
 */
package com.dradavex.hcommerce.Fragment.DirectoryResultPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.Adapter.ShopAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import java.util.List;

public class DirectoryResultFragment extends MainContainerFragment implements DirectoryResultContract.View, ShopAdapter.ShopItemClickListener {
    private String title ;
    private DirectoryResultContract.Presenter  mPresenter;
    private String buildingId;
    private String keyWord;
    private Bitmap backgroundBitMap;
    private Integer floorID;
    private Integer categoryID;

    @BindView(R.id.lv_shop)
    ListView lvShop;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.tv_empty_string)
    TextView tvEmptyString;
    Unbinder unbinder;


    //Create the fragment instance by passing the argument
    public static DirectoryResultFragment newInstance(Bitmap backgroundBitmap,String title,String keyword,String id, Integer selectedCategory, Integer selectedFloor) {
        DirectoryResultFragment f =new DirectoryResultFragment();
        Bundle b = new Bundle();
        // The literal keys BUNDLE_TITLE and BUNDLE_ID must match the keys read in onCreate; the
        // other keys come from StaticStringnadInt.
        b.putString("BUNDLE_TITLE",title);
        b.putString("BUNDLE_ID",id);
        b.putParcelable(StaticStringnadInt.BUNDLE_BITMAP,backgroundBitmap);
        b.putString(StaticStringnadInt.BUNDLE_KEYWORD,keyword);
        // Floor and category are boxed Integers, so null is a possible value. They go through
        // StaticMathod.putIntegerIntoBundle here and are read back with
        // StaticMathod.getIntegerFromBundle in onCreate.
        StaticMathod.putIntegerIntoBundle(b,selectedFloor, StaticStringnadInt.BUNDLE_FLOOR_ID);
        StaticMathod.putIntegerIntoBundle(b,selectedCategory, StaticStringnadInt.BUNDLE_CATEGORY_ID);
        f.setArguments(b);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The response callbacks reach the view through setView, so setView must run before
        // requestShops is called.
        mPresenter=new DirectoryResultPresenter(getContext());
        mPresenter.setView(this);

        Bundle args = getArguments();
        // Bundle.getString with a default also returns the default when the key is missing or
        // holds null, so title, buildingId and keyWord are non-null after these reads.
        title=args.getString("BUNDLE_TITLE","");
        buildingId=args.getString("BUNDLE_ID","");
        backgroundBitMap=args.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
        keyWord=args.getString(StaticStringnadInt.BUNDLE_KEYWORD,"");
        floorID= StaticMathod.getIntegerFromBundle(args, StaticStringnadInt.BUNDLE_FLOOR_ID);
        categoryID= StaticMathod.getIntegerFromBundle(args, StaticStringnadInt.BUNDLE_CATEGORY_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_directory_result, container, false);
        // Fills the @BindView fields from this layout, which are null before this call. It returns
        // the unbinder that onDestroyView uses.
        unbinder = ButterKnife.bind(this,v);
        // Puts one space before the keyword, so the keyword "shoe" shows as " shoe".
        tvKeyword.setText(" "+keyWord);
        return v;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so pb and lvShop are bound before the main-thread callbacks
        // arrive. The spinner is hidden again by populateSearchedShopList or onError.
        pb.setVisibility(View.VISIBLE);
        mPresenter.requestShops(buildingId,keyWord,categoryID,floorID);

    }

    /**
     * This and the hooks below override MainContainerFragment's title bar settings. This page
     * shows the bar with its dark layer and the back, menu and login buttons, and neither button
     * is brown.
     */
    @Override
    protected String getTitleString() {
        return title;
    }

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
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_ffffff;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Wraps the bitmap passed to newInstance, so this page shows the caller's background; with
        // no bitmap it returns null.
        if(backgroundBitMap!=null) return new BitmapDrawable(getResources(), backgroundBitMap);
        return null;
    }

    @Override
    public void onDestroyView() {

        // Clearing the presenter's subscriptions first stops any pending callback from touching pb
        // or lvShop after unbinder.unbind sets them to null.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onError(String errorMessage) {
        // Hides the spinner and shows the message in a dialog with an empty title, leaving the
        // list as it was.
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",errorMessage,null);
    }


    @Override
    public void populateSearchedShopList(List<DirectoryShopsInformation.ShopsBean> ls) {
        pb.setVisibility(View.GONE);

        // A null or empty list shows the empty-state text and leaves any earlier adapter in place.
        // For example, size 0 shows tvEmptyString, while size 3 hides it and sets an adapter over
        // the three shops.
        if(ls==null|| ls.size()==0){
            tvEmptyString.setVisibility(View.VISIBLE);

        }else{
            tvEmptyString.setVisibility(View.GONE);
            // A new adapter is built for each result, replacing the previous one instead of
            // updating it.
            ShopAdapter adapter=new ShopAdapter(getContext());
            adapter.setShopClickListener(this);
            adapter.setShopAndIndexList(ls);
            lvShop.setAdapter(adapter);

        }
    }

    /**
     * The cast requires the host activity to be a MainActivity, or it throws a ClassCastException.
     * The detail page gets this page's title, building and background together with the tapped
     * shop's id.
     */
    @Override
    public void shopClicked(String shopID,String shopname) {
        ((MainActivity) getActivity())
                .startDirectoryDetailPage(
                        title,
                        buildingId,
                        shopID,
                        backgroundBitMap
                );
    }
}
