/*
 * Shows a list of user-guide PDFs and opens the tapped one in the host's PDF page. newInstance
 * copies the given list and passes it with the title to the builder as fragment arguments. The
 * list field and the title need to be filled before onCreateView, which then shows either the
 * empty-state text or a DocAdapter holding the list. A tap comes back through handlePdf, which
 * forwards the title and the PDF link to MainActivity.
 */
package com.dradavex.hcommerce.Fragment.OtherUserGuidePage;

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

import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.Adapter.DocAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;

import java.util.ArrayList;
import java.util.List;

public class OtherUserGuideFragment extends MainContainerFragment implements DocAdapter.ClickListener {
    Unbinder unbinder;
    private String title;
    @BindView(R.id.pb)
    ProgressBar pb;

    @BindView(R.id.lv_pdf)
    ListView lvPdf;
    @BindView(R.id.tv_empty_string)
    TextView tvEmptyString;
    private DocAdapter docAdapter;

    /**
     * Public so the builder's injectArguments can assign it directly; null and empty are both
     * treated as no documents.
     */
    public ArrayList<BuildPDFReturn.UserGuidePdfBean> otherUserGuideList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_other_user_guide, container, false);
        unbinder = ButterKnife.bind(this, view);

        // With a null or empty list the ListView gets no adapter, so only the empty-state text is
        // visible.
        if (otherUserGuideList == null|| otherUserGuideList.size() == 0) {
            tvEmptyString.setVisibility(View.VISIBLE);

        } else {
            tvEmptyString.setVisibility(View.GONE);

            docAdapter = new DocAdapter(getContext());
            // This fragment is registered as the click listener, so a tap on a row reaches
            // handlePdf.
            docAdapter.setClickListener(this);
            lvPdf.setAdapter(docAdapter);
            docAdapter.setPdfList(otherUserGuideList);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the ButterKnife-bound views are null, so later callbacks must not touch them.
        unbinder.unbind();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static OtherUserGuideFragment newInstance(String title, List<BuildPDFReturn.UserGuidePdfBean> userGuideList){
        // The list is copied into a new ArrayList because the builder stores it with
        // putParcelableArrayList; a null list throws here.
        return  new OtherUserGuideFragmentBuilder(new ArrayList<>(userGuideList),title).build();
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
    public void goOtherUserGuide() {

    }

    /**
     * The host is cast to MainActivity, so this page works only inside that activity; the page
     * title is reused as the PDF page's title.
     */
    @Override
    public void handlePdf(String pdfLink) {

        ((MainActivity) getActivity()).startPDFWebFragment(title, pdfLink);

    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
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
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

  
}
