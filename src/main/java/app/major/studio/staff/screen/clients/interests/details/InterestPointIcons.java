/*
 * Maps icon codes from interest points to a drawable and a color code, and the map is filled once
 * in a static block. Keys are stored lowercased and lookups trim and lowercase the code, so
 * matching ignores case and surrounding spaces but not spelling. Several codes share one drawable
 * and differ only in color, which InterestPointViewHolder turns into a tint.
 */
package app.major.studio.staff.screen.clients.interests.details;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import java.util.HashMap;

public class InterestPointIcons {
    // Color codes: 0 default, 1 grey, 2 green, 3 yellow, 4 red
    private static final HashMap<String, InterestPointIcon> icons;

    static {
        // Calling put with a key that is already present replaces the earlier entry, so check each
        // new code against the keys below before adding it.
        icons = new HashMap<>();

        // Credit_Deny has its own drawable with color 4, separate from the ic_credit drawable that
        // the other credit codes use.
        icons.put("Credit_Deny".toLowerCase(), new InterestPointIcon(R.drawable.ic_credit_deny, 4));

        icons.put("TestDrive_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_test_drive, 3));
        icons.put("TradeIN_Grey".toLowerCase(), new InterestPointIcon(R.drawable.ic_trade_in, 1));
        // The same ic_m_plus drawable serves these three codes, which differ only by color 2, 3 or
        // 4.
        icons.put("MPlus_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_plus, 2));
        icons.put("MPlus_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_plus, 3));
        icons.put("MPlus_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_plus, 4));


        // The ByPhone, BySalon and ByOther variants carry color 0, which the view holder draws in
        // the primary color. ByOther uses the question mark drawable.
        icons.put("FirstTimeContact_ByPhone".toLowerCase(), new InterestPointIcon(R.drawable.ic_first_time_contact_phone, 0));
        icons.put("FirstTimeContact_BySalon".toLowerCase(), new InterestPointIcon(R.drawable.ic_first_time_contact_salon, 0));
        icons.put("FirstTimeContact_ByOther".toLowerCase(), new InterestPointIcon(R.drawable.ic_question, 0));
        icons.put("FirstTimeContact_Grey".toLowerCase(), new InterestPointIcon(R.drawable.ic_question, 1));
        icons.put("FirstTimeContact_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_question, 2));
        // FirstTimeContact_Yellow reuses the phone drawable, while the Grey and Green variants
        // above use the question mark.
        icons.put("FirstTimeContact_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_first_time_contact_phone, 3));


        icons.put("SalonVisit_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_salon, 2));
        icons.put("SalonVisit_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_salon, 3));
        icons.put("SalonVisit_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_salon, 4));

        icons.put("TestDrive_Grey".toLowerCase(), new InterestPointIcon(R.drawable.ic_test_drive, 1));
        icons.put("TestDrive_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_test_drive, 2));
        icons.put("TestDrive_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_test_drive, 4));

        icons.put("Offer_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_offer, 2));
        icons.put("Offer_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_offer, 4));

        icons.put("Prepayment_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_pre_payment, 2));
        icons.put("Prepayment_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_pre_payment, 3));
        icons.put("Prepayment_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_pre_payment, 4));

        icons.put("PrepaymentReturn_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_pre_payment_return, 3));
        icons.put("PrepaymentReturn_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_pre_payment_return, 4));

        // These keys are spelled Gray, while other groups use Grey, and a lookup must match the
        // key's spelling exactly.
        icons.put("Issue_Gray".toLowerCase(), new InterestPointIcon(R.drawable.ic_issue, 1));
        icons.put("Issue_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_issue, 2));
        icons.put("Issue_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_issue, 4));
        icons.put("Issue_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_issue, 3));


        icons.put("TradeIN_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_trade_in, 2));
        icons.put("TradeIN_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_trade_in, 3));
        icons.put("TradeIN_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_trade_in, 4));


        icons.put("Credit_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_credit, 2));
        icons.put("Credit_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_credit, 3));
        icons.put("Credit_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_credit, 4));

        icons.put("Mfinance_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_finance, 2));
        icons.put("Mfinance_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_finance, 3));
        icons.put("Mfinance_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_finance, 4));

        icons.put("Dop_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_dop, 2));
        icons.put("Dop_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_dop, 3));
        icons.put("Dop_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_dop, 4));

        icons.put("KASKO_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_kasko, 2));
        icons.put("KASKO_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_kasko, 3));
        icons.put("KASKO_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_kasko, 4));

        icons.put("Discount_Green".toLowerCase(), new InterestPointIcon(R.drawable.ic_discount, 2));
        icons.put("Discount_Yellow".toLowerCase(), new InterestPointIcon(R.drawable.ic_discount, 3));
        icons.put("Discount_Red".toLowerCase(), new InterestPointIcon(R.drawable.ic_discount, 4));


        // The Grey variants of Credit and Mfinance keep the same drawables as their colored
        // variants, with color 1.
        icons.put("Credit_Grey".toLowerCase(), new InterestPointIcon(R.drawable.ic_credit, 1));
        icons.put("Mfinance_Grey".toLowerCase(), new InterestPointIcon(R.drawable.ic_m_finance, 1));


        // clock_black maps to color 1, so the view holder draws it in the grey text color, not
        // black.
        icons.put("clock_black".toLowerCase(), new InterestPointIcon(R.drawable.ic_clock, 1));
        icons.put("clock_red".toLowerCase(), new InterestPointIcon(R.drawable.ic_clock, 4));


        // These three codes and info use color 0 and have no colored variants.
        icons.put("compare".toLowerCase(), new InterestPointIcon(R.drawable.ic_compare, 0));
        icons.put("lamp".toLowerCase(), new InterestPointIcon(R.drawable.ic_lamp, 0));
        icons.put("negative".toLowerCase(), new InterestPointIcon(R.drawable.ic_negative, 0));

        icons.put("tel_green".toLowerCase(), new InterestPointIcon(R.drawable.ic_tel, 2));
        icons.put("tel_red".toLowerCase(), new InterestPointIcon(R.drawable.ic_tel, 4));

        icons.put("info".toLowerCase(), new InterestPointIcon(R.drawable.ic_info, 0));
    }

    /**
     * Example: " TestDrive_Green " is trimmed and lowercased to testdrive_green and returns
     * ic_test_drive with color 2. A code that StringUtils.isEmpty rejects returns null without a
     * lookup, and so does any code that has no entry.
     */
    public static InterestPointIcon getInterestPointByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        return icons.get(code.trim().toLowerCase());
    }
}
