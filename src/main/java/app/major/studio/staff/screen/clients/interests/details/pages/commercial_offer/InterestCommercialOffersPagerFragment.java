/*
 * Lists the commercial offers of one interest as a page of the interest details pager.
 * onViewCreated reads the interest id from the arguments, shows the loader, requests the offers
 * from ApiMain and observes the result against the view's lifecycle. showListWebCo then shows
 * either the empty text or the adapter's rows, and it hides the loader in both cases. Tapping a
 * row shares the offer's web URL, and the back icon navigates up.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.WebCoResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsPagerFragment;
import app.major.studio.staff.support.DeviceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InterestCommercialOffersPagerFragment extends InterestDetailsPagerFragment implements InterestCommercialOffersAdapter.OnItemClickListener {

    @BindView(R.id.rvOffers)
    RecyclerView rvOffers;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.tvEmptyWebCo)
    TextView tvEmptyWebCo;

    private InterestCommercialOffersAdapter adapter;

    /**
     * Stores both ids under the keys that InterestCommercialOffersPagerFragmentArgs.fromBundle
     * requires; leaving either out makes that call throw when the view is created.
     */
    public static InterestCommercialOffersPagerFragment newInstance(long interestOid, long clientOid) {
        Bundle args = new Bundle();
        args.putLong("interestOid", interestOid);
        args.putLong("clientOid", clientOid);

        InterestCommercialOffersPagerFragment fragment = new InterestCommercialOffersPagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_commercial_offers;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        long interestId = InterestCommercialOffersPagerFragmentArgs.fromBundle(getArguments()).getInterestOid();

        showLoading();
        ApiMain.getInstance().getListWebCo(interestId, this).observe(getViewLifecycleOwner(), this::showListWebCo);

        initViews();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its rows, while the adapter stays in
        // its field for the next view.
        rvOffers.setAdapter(null);
        super.onDestroyView();
    }

    private void showListWebCo(ArrayList<WebCoResponse> webCoResponses){
        // A null list and an empty list both count as no offers: the empty text is shown and the
        // adapter keeps whatever items it had before.
        if (CollectionUtils.isEmpty(webCoResponses)) {
            hideLoading();
            tvEmptyWebCo.setVisibility(View.VISIBLE);
            return;
        }
        tvEmptyWebCo.setVisibility(View.GONE);
        adapter.setItems(webCoResponses);
        hideLoading();
    }

    private void initViews() {
        // The adapter is created once per fragment instance and reused when the view is recreated,
        // so earlier items stay until a new result arrives.
        if (adapter == null) {
            adapter = new InterestCommercialOffersAdapter(this);
        }
        rvOffers.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOffers.setHasFixedSize(true);
        rvOffers.setAdapter(adapter);
        rvOffers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a RootActivity host receives the scroll delta, which it uses to move its
                // navigation bar.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the bindings are cleared, so loader calls that arrive then are
        // ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onClick(WebCoResponse offer) {
        DeviceUtils.share(getContext(), offer.getWebUrl());
    }

}
