/*
 * Lists a building's events and opens an event's detail page when one is tapped. The arguments
 * carry the title, building id and background bitmap. onCreate builds the presenter and reads the
 * arguments. onCreateView attaches an empty adapter to the list and starts the request, and the
 * presenter replies through populateEventList or onError. onDestroyView cancels requests before
 * the views are unbound.
 */
package com.dradavex.hcommerce.Fragment.EventCalcendarPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.HappeningObject;
import com.dradavex.hcommerce.Adapter.EventAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import java.util.List;

public class EventCalcendarFragment extends MainContainerFragment implements EventCalcenderContract.View, EventAdapter.EvengtListItemClickListener {

    private String title = "" ;
    private String buildingID="";
    private Bitmap backgroundBitmap;
    private EventCalcenderContract.Presenter  presenter;
    private EventAdapter adapter;

    @BindView(R.id.lv_event_list)
    ListView lvEventList;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    Unbinder unbinder;

    //Create the fragment instance by passing the argument
    public static EventCalcendarFragment newInstance(String title,String buildingID,Bitmap bitmap) {
        // The keys BUNDLE_TITLE and BUNDLE_ID must match the keys read in onCreate.
        Bundle b = new Bundle();
        b.putString("BUNDLE_TITLE",title);
        b.putString("BUNDLE_ID",buildingID);
        b.putParcelable(StaticStringnadInt.BUNDLE_BITMAP,bitmap);
        EventCalcendarFragment f =new EventCalcendarFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new EventCalcenderPresenter(getContext());
        presenter.setView(this);
        Bundle b=getArguments();
        // getString without a default returns null for a missing key, which overwrites the ""
        // initial values of these fields.
        title=b.getString("BUNDLE_TITLE");
        buildingID=b.getString("BUNDLE_ID");
        backgroundBitmap=b.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_event_calcendar, container, false);
        unbinder= ButterKnife.bind(this,v);

        // The adapter starts empty and is attached before the request, so populateEventList only
        // has to call setList on it.
        adapter=new EventAdapter(getContext());
        adapter.setClickListener(this);
        lvEventList.setAdapter(adapter);


        StaticMathod.addLoginAvoidFooterToTheListView(getActivity(),lvEventList);

        // The request starts inside onCreateView, so the list is fetched again each time the view
        // is recreated. populateEventList or onError hides the spinner.
        progressBar.setVisibility(View.VISIBLE);
        presenter.requestEventList(buildingID);
        return v;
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
    protected Drawable getBackgroundDrawable() {
        // Returns null when newInstance got no bitmap; otherwise it wraps the caller's bitmap.
        if(backgroundBitmap==null)return null;
        return new BitmapDrawable(getResources(), backgroundBitmap);
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before unbinding, so no callback touches lvEventList or
        // progressBar after they are set to null.
        presenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * This page shows the back, menu and login buttons, and neither button is brown. getTitleColor
     * returns a color resource id.
     */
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
        return R.color.color_ffffff;
    }


    @Override
    public void onError(String errorMessage) {
        // Hides the spinner and shows the message in a dialog with an empty title.
        progressBar.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",errorMessage,null);

    }

    @Override
    public void populateEventList(List<HappeningObject.DataBean> ls) {
        // Refills the adapter created in onCreateView. The presenter skips this call when the
        // response has no data list.
        adapter.setList(ls);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Passes the tapped row's position, not an event id, together with this page's title, building
     * and background. The cast requires the host activity to be a MainActivity.
     */
    @Override
    public void eventListItemClick(int index) {
        ((MainActivity) getActivity()).startEventCalendarDetailPage(title,buildingID,index,backgroundBitmap);
    }
}
