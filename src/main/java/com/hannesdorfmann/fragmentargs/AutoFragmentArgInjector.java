/*
 * Routes a fragment to the argument injector of its own class. A chain of instanceof checks casts
 * the target and calls that class's Builder.injectArguments, which copies the fragment's argument
 * bundle into its fields. A fragment that reads its arguments this way needs a branch in this
 * chain. A target of any other class, or null, matches no branch and is left untouched without
 * error.
 */
package com.hannesdorfmann.fragmentargs;

import com.dradavex.hcommerce.Fragment.BuildingPagev2.BuildingFragmentv2;
import com.dradavex.hcommerce.Fragment.BuildingPagev2.BuildingFragmentv2Builder;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage.ExclusivePromotionDetailFragment;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage.ExclusivePromotionDetailFragmentBuilder;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionPage.ExclusivePromotionFragment;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionPage.ExclusivePromotionFragmentBuilder;
import com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage.MaintenanceDetailFragment;
import com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage.MaintenanceDetailFragmentBuilder;
import com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage.MaintenanceCalendarFragment;
import com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage.MaintenanceCalendarFragmentBuilder;
import com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage.NearCarParkFragment;
import com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage.NearCarParkFragmentBuilder;
import com.dradavex.hcommerce.Fragment.OtherUserGuidePage.OtherUserGuideFragment;
import com.dradavex.hcommerce.Fragment.OtherUserGuidePage.OtherUserGuideFragmentBuilder;
import com.dradavex.hcommerce.Fragment.PaidFreeServicePage.PaidFreeServiceFragment;
import com.dradavex.hcommerce.Fragment.PaidFreeServicePage.PaidFreeServiceFragmentBuilder;
import com.dradavex.hcommerce.Fragment.ProfilePage.ProfileFragment;
import com.dradavex.hcommerce.Fragment.ProfilePage.ProfileFragmentBuilder;
import com.dradavex.hcommerce.Fragment.RawWebPage.RawWebFragment;
import com.dradavex.hcommerce.Fragment.RawWebPage.RawWebFragmentBuilder;
import com.dradavex.hcommerce.Fragment.ReservedServiceDetail.ReservedServiceDetailFragment;
import com.dradavex.hcommerce.Fragment.ReservedServiceDetail.ReservedServiceDetailFragmentBuilder;
import com.dradavex.hcommerce.Fragment.ReservedServicePage.ReservedServiceFragment;
import com.dradavex.hcommerce.Fragment.ReservedServicePage.ReservedServiceFragmentBuilder;
import com.dradavex.hcommerce.Fragment.ServiceFormPage.ServiceFormFragment;
import com.dradavex.hcommerce.Fragment.ServiceFormPage.ServiceFormFragmentBuilder;
import com.dradavex.hcommerce.Fragment.TenantInfPage.TenantInfFragment;
import com.dradavex.hcommerce.Fragment.TenantInfPage.TenantInfFragmentBuilder;
import com.dradavex.hcommerce.Fragment.TransportPage.TransportFragment;
import com.dradavex.hcommerce.Fragment.TransportPage.TransportFragmentBuilder;
import com.dradavex.hcommerce.Fragment.ViewPdfWebFragment;
import com.dradavex.hcommerce.Fragment.ViewPdfWebFragmentBuilder;
import com.dradavex.hcommerce.Fragment.WhatsHotDetailPage.WhatsHotDetailFragment;
import com.dradavex.hcommerce.Fragment.WhatsHotDetailPage.WhatsHotDetailFragmentBuilder;

/**
 * What the fragmentargs processor would generate: FragmentArgs.inject looks this class up by name
 * and hands it each fragment, which gets its arguments from its checked-in Builder. None of these
 * fragments extends another, so the order of the checks does not matter.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    /**
     * The FragmentArgsInjector interface types the target as Object, so each cast below is guarded
     * by the instanceof test just before it.
     */
    @Override
    public void inject(Object target) {
        // A new argument-taking fragment needs its own branch here, plus imports of the fragment
        // and its Builder. Without a branch, inject returns quietly and the fragment's fields keep
        // their defaults.
        if (target instanceof BuildingFragmentv2) {
            // The Builder's static method takes the exact fragment type, so each branch casts to
            // the class it has just tested.
            BuildingFragmentv2Builder.injectArguments((BuildingFragmentv2) target);
        } else if (target instanceof ExclusivePromotionDetailFragment) {
            ExclusivePromotionDetailFragmentBuilder.injectArguments((ExclusivePromotionDetailFragment) target);
        } else if (target instanceof ExclusivePromotionFragment) {
            ExclusivePromotionFragmentBuilder.injectArguments((ExclusivePromotionFragment) target);
        } else if (target instanceof MaintenanceDetailFragment) {
            // The detail fragment sits in the MainTenanceCalDetailPage package and the calendar
            // fragment in MaintenanceCalendarPage; the imports carry that difference, not the
            // branches.
            MaintenanceDetailFragmentBuilder.injectArguments((MaintenanceDetailFragment) target);
        } else if (target instanceof MaintenanceCalendarFragment) {
            MaintenanceCalendarFragmentBuilder.injectArguments((MaintenanceCalendarFragment) target);
        } else if (target instanceof NearCarParkFragment) {
            NearCarParkFragmentBuilder.injectArguments((NearCarParkFragment) target);
        } else if (target instanceof OtherUserGuideFragment) {
            OtherUserGuideFragmentBuilder.injectArguments((OtherUserGuideFragment) target);
        } else if (target instanceof PaidFreeServiceFragment) {
            PaidFreeServiceFragmentBuilder.injectArguments((PaidFreeServiceFragment) target);
        } else if (target instanceof ProfileFragment) {
            ProfileFragmentBuilder.injectArguments((ProfileFragment) target);
        } else if (target instanceof RawWebFragment) {
            RawWebFragmentBuilder.injectArguments((RawWebFragment) target);
        } else if (target instanceof ReservedServiceDetailFragment) {
            // Detail and list fragments with similar names, here and for promotions, are distinct
            // classes. The tested class, the cast and the Builder in a branch have to name the
            // same fragment.
            ReservedServiceDetailFragmentBuilder.injectArguments((ReservedServiceDetailFragment) target);
        } else if (target instanceof ReservedServiceFragment) {
            ReservedServiceFragmentBuilder.injectArguments((ReservedServiceFragment) target);
        } else if (target instanceof ServiceFormFragment) {
            ServiceFormFragmentBuilder.injectArguments((ServiceFormFragment) target);
        } else if (target instanceof TenantInfFragment) {
            TenantInfFragmentBuilder.injectArguments((TenantInfFragment) target);
        } else if (target instanceof TransportFragment) {
            TransportFragmentBuilder.injectArguments((TransportFragment) target);
        } else if (target instanceof ViewPdfWebFragment) {
            // ViewPdfWebFragment lives one package up from the other pages, so its Builder is
            // imported from there; the check is the same as for the others.
            ViewPdfWebFragmentBuilder.injectArguments((ViewPdfWebFragment) target);
        } else if (target instanceof WhatsHotDetailFragment) {
            // Last branch; no else follows, so a target that matches nothing is neither logged nor
            // reported.
            WhatsHotDetailFragmentBuilder.injectArguments((WhatsHotDetailFragment) target);
        }
    }
}
