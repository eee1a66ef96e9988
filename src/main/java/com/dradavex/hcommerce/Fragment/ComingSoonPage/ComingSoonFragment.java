/*
 * Loads coming-soon entries and shows them as swipeable pages with a dot indicator and a
 * description line under the pager. onCreate builds the presenter, and onCreateView binds the
 * views and listens for page changes. onActivityCreated shows the spinner and requests the list.
 * displayComingSoon stores the list, fills the pager and hides the spinner, and onPageScrolled
 * then keeps the description in step with the current page. onDestroyView cancels pending requests
 * before unbinding.
 */
package com.dradavex.hcommerce.Fragment.ComingSoonPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.ComingSoonReturn;
import com.dradavex.hcommerce.Adapter.ComingSoonPagerAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ComingSoonFragment extends MainContainerFragment implements ComingSoonCongtract.View
        ,ViewPager.OnPageChangeListener{


    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    Unbinder unbinder;

    private ComingSoonCongtract.Presenter mPresenter;
    private List<ComingSoonReturn.ComingSoonBean> comingSoonList;

    public ComingSoonFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ComingSoonPresenter(getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coming_soon, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Registered here so that page movement updates tvDescription; until data arrives,
        // onPageScrolled does nothing because comingSoonList is null.
        vp.addOnPageChangeListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pb.setVisibility(View.VISIBLE);
        // The request is made after binding, so the pager and spinner exist when the reply
        // arrives; it runs again each time the view is recreated.
        mPresenter.requestComingSoon(AccessTokenHelper.getTheSavedAccessToken(getContext()));

    }

    @Override
    public void onDestroyView() {
        // Cancels the request before unbind nulls the views that the response would otherwise
        // touch.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ComingSoonFragment newInstance() {
        return new ComingSoonFragment();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.coming_soon);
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
    protected boolean isBackButtonBrown() {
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
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",message,null);
    }

    @Override
    public void displayComingSoon(List<ComingSoonReturn.ComingSoonBean> comingSoonList) {
        // Kept so onPageScrolled can look up each page's text by position.
        this.comingSoonList = comingSoonList;
        ComingSoonPagerAdapter adapter = new ComingSoonPagerAdapter(getContext(),comingSoonList);
        vp.setAdapter(adapter);
        // The indicator is attached after setAdapter, so it reads the pager once it has been
        // filled.
        indicator.setViewPager(vp);
        pb.setVisibility(View.GONE);


    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page as position. When dragging forward from page
        // 0 toward page 1, the text stays on entry 0 until page 1 settles; when dragging back from
        // 1 to 0, it switches at once. The bounds check skips positions beyond the list.
        if(comingSoonList!= null&&position<comingSoonList.size()){
            String description = comingSoonList.get(position).getText();
            tvDescription.setText(description);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
