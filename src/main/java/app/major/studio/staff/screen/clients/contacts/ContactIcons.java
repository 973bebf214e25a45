/*
 * Turns contact-type codes, a mix of Cyrillic phrases and Latin identifiers, into drawable
 * resource IDs. A single static HashMap is filled once in the static initializer, with every key
 * lowercased. getResourceByCode trims and lowercases the incoming code the same way before the
 * lookup, so matching ignores case and surrounding spaces. getIcons hands callers that same map.
 */
package app.major.studio.staff.screen.clients.contacts;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import java.util.HashMap;

public class ContactIcons {
    /**
     * Keys are lowercased codes and values are R.drawable IDs. The reference is final, but its
     * contents are the same mutable instance that getIcons returns.
     */
    private static final HashMap<String, Integer> icons;

    static {
        // Keys and lookups both call toLowerCase() with the default locale, so they stay
        // consistent with each other. A key that is put twice keeps only its last value.
        icons = new HashMap<>();
        icons.put("По телефону Входящий".toLowerCase(), R.drawable.ic_tel_in);
        icons.put("По тел. Исх. Внимание".toLowerCase(), R.drawable.ic_tel_attn);
        icons.put("По тел. Исх. Недозвон".toLowerCase(), R.drawable.ic_tel_fail);
        icons.put("По тел. Исх. Поиск".toLowerCase(), R.drawable.ic_tel_search);
        icons.put("По тел. Исх. «тащить в салон»".toLowerCase(), R.drawable.ic_tel_out);
        icons.put("По тел. Исх. Сделка".toLowerCase(), R.drawable.ic_tel_deal);
        icons.put("По тел. Исх. Консультация".toLowerCase(), R.drawable.ic_tel_cons);

        icons.put("В салоне".toLowerCase(), R.drawable.ic_salon);
        // Overwritten further down: the later put leaves SalonCons mapped to ic_consult, not
        // ic_salon.
        icons.put("SalonCons".toLowerCase(), R.drawable.ic_salon);
        icons.put("SalonTDon".toLowerCase(), R.drawable.ic_salon_td);
        icons.put("SalonTDOff".toLowerCase(), R.drawable.ic_salon);
        icons.put("SalonConsAndEvent".toLowerCase(), R.drawable.ic_consult);
        icons.put("SalonTrade".toLowerCase(), R.drawable.ic_salon_deal);

        icons.put("emailOUT".toLowerCase(), R.drawable.ic_post_out);
        icons.put("emOUTsalon".toLowerCase(), R.drawable.ic_post_out);
        icons.put("emOUT".toLowerCase(), R.drawable.ic_post_out);
        icons.put("emIN".toLowerCase(), R.drawable.ic_post_in);
        icons.put("emailOUTconsult".toLowerCase(), R.drawable.ic_post_out);

        icons.put("ЛИД от производителя".toLowerCase(), R.drawable.ic_task);
        icons.put("Внутренний контакт".toLowerCase(), R.drawable.ic_inside);
        icons.put("Встреча вне салона".toLowerCase(), R.drawable.ic_salon_out);
        icons.put("RLT_IN_SITE".toLowerCase(), R.drawable.ic_site);
        icons.put("Close".toLowerCase(), R.drawable.ic_deal);
        icons.put("ЛИД".toLowerCase(), R.drawable.ic_task);
        icons.put("e-mail".toLowerCase(), R.drawable.ic_post);
        icons.put("WhatsApp".toLowerCase(), R.drawable.ic_whatsapp);
        icons.put("OR".toLowerCase(), R.drawable.ic_or);
        icons.put("По тел. Исх с мобильного".toLowerCase(), R.drawable.ic_tel_mob_out);
        icons.put("Event".toLowerCase(), R.drawable.ic_event);

        icons.put("Исх. Консультация".toLowerCase(), R.drawable.ic_consult);
        icons.put("ВН".toLowerCase(), R.drawable.ic_inside);

        icons.put("RLT_IN_MAIL".toLowerCase(), R.drawable.ic_post_in);
        icons.put("RLT_OUT_MAIL".toLowerCase(), R.drawable.ic_post_out);
        icons.put("ИСХЕ".toLowerCase(), R.drawable.ic_post_out);
        icons.put("emToSalon".toLowerCase(), R.drawable.ic_post_out);

        // Replaces the earlier SalonTrade entry, so a lookup of "salontrade" returns ic_deal
        // rather than ic_salon_deal.
        icons.put("SalonTrade".toLowerCase(), R.drawable.ic_deal);

        icons.put("ВСТ".toLowerCase(), R.drawable.ic_salon);
        icons.put("RLT_IN_OFFICE".toLowerCase(), R.drawable.ic_salon);
        icons.put("SalonCons".toLowerCase(), R.drawable.ic_consult);

        icons.put("ONCLIENTTERR".toLowerCase(), R.drawable.ic_salon_out);
        icons.put("RLT_OUT_CALL".toLowerCase(), R.drawable.ic_tel_out);
        icons.put("ИСХВН".toLowerCase(), R.drawable.ic_tel_attn);
        icons.put("ИСХСД".toLowerCase(), R.drawable.ic_tel_deal);
        icons.put("ИСХСЛН".toLowerCase(), R.drawable.ic_tel_out);

        icons.put("Исх. почта".toLowerCase(), R.drawable.ic_outgoing_message);
    }

    /**
     * Returns the live map itself, not a copy, so any change a caller makes alters what
     * getResourceByCode returns afterwards.
     */
    public static HashMap<String, Integer> getIcons() {
        return icons;
    }

    /**
     * Gives null when StringUtils.isEmpty reports the code empty, or when the normalised code has
     * no entry; otherwise gives the drawable ID. Example: " SalonTDon " becomes "salontdon" and
     * yields R.drawable.ic_salon_td.
     */
    public static Integer getResourceByCode(String code) {
        return StringUtils.isEmpty(code) ? null : icons.get(code.trim().toLowerCase());
    }
}
