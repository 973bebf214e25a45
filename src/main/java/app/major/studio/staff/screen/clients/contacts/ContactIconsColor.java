/*
 * Maps the same contact-type codes that ContactIcons uses to color resource IDs, so an icon and
 * its tint can both be chosen from one code. The map is built once in the static initializer with
 * lowercased keys. getColorByCode trims and lowercases the incoming code before the lookup. Both
 * maps hold the same 43 codes, so a code that resolves to an icon also resolves to a color.
 */
package app.major.studio.staff.screen.clients.contacts;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import java.util.HashMap;

public class ContactIconsColor {
    /**
     * Keys are lowercased codes and values are R.color IDs. Unlike ContactIcons, no accessor hands
     * out this map.
     */
    private static final HashMap<String, Integer> icons;

    static {
        // Entries are grouped by color: phone codes, salon visits, mail, WhatsApp and the rest.
        // Most phone codes share colorPrimary, while incoming and unanswered calls get their own
        // colors.
        icons = new HashMap<>();

        icons.put("По телефону Входящий".toLowerCase(), R.color.iconCallIn);
        icons.put("По тел. Исх. Недозвон".toLowerCase(), R.color.iconNotCalled);
        icons.put("По тел. Исх. Внимание".toLowerCase(), R.color.colorPrimary);
        icons.put("По тел. Исх. Поиск".toLowerCase(), R.color.colorPrimary);
        icons.put("По тел. Исх. «тащить в салон»".toLowerCase(), R.color.colorPrimary);
        icons.put("По тел. Исх. Сделка".toLowerCase(), R.color.colorPrimary);
        icons.put("По тел. Исх. Консультация".toLowerCase(), R.color.colorPrimary);
        icons.put("По тел. Исх с мобильного".toLowerCase(), R.color.colorPrimary);
        icons.put("RLT_OUT_CALL".toLowerCase(), R.color.colorPrimary);
        icons.put("ИСХВН".toLowerCase(), R.color.colorPrimary);
        icons.put("ИСХСЛН".toLowerCase(), R.color.colorPrimary);
        icons.put("ИСХСД".toLowerCase(), R.color.colorPrimary);

        icons.put("В салоне".toLowerCase(), R.color.iconSalon);
        icons.put("SalonCons".toLowerCase(), R.color.iconSalon);
        icons.put("SalonTDon".toLowerCase(), R.color.iconSalon);
        icons.put("SalonTDOff".toLowerCase(), R.color.iconSalon);
        icons.put("SalonConsAndEvent".toLowerCase(), R.color.iconSalon);
        icons.put("SalonTrade".toLowerCase(), R.color.iconSalon);
        // Repeats the previous put with the same value, so the entry does not change.
        icons.put("SalonTrade".toLowerCase(), R.color.iconSalon);
        icons.put("ВСТ".toLowerCase(), R.color.iconSalon);
        icons.put("RLT_IN_OFFICE".toLowerCase(), R.color.iconSalon);
        // SalonCons was already put with iconSalon above, so this put leaves the value as it was.
        icons.put("SalonCons".toLowerCase(), R.color.iconSalon);

        icons.put("emailOUT".toLowerCase(), R.color.iconMail);
        icons.put("emOUTsalon".toLowerCase(), R.color.iconMail);
        icons.put("emOUT".toLowerCase(), R.color.iconMail);
        icons.put("emIN".toLowerCase(), R.color.iconMail);
        icons.put("emailOUTconsult".toLowerCase(), R.color.iconMail);
        icons.put("RLT_IN_MAIL".toLowerCase(), R.color.iconMail);
        icons.put("RLT_OUT_MAIL".toLowerCase(), R.color.iconMail);
        icons.put("ИСХЕ".toLowerCase(), R.color.iconMail);
        icons.put("emToSalon".toLowerCase(), R.color.iconMail);
        icons.put("e-mail".toLowerCase(), R.color.iconMail);
        icons.put("Исх. почта".toLowerCase(), R.color.iconMail);

        icons.put("WhatsApp".toLowerCase(), R.color.iconWhatsApp);

        icons.put("ЛИД от производителя".toLowerCase(), R.color.iconOther);
        icons.put("Внутренний контакт".toLowerCase(), R.color.iconOther);
        icons.put("Встреча вне салона".toLowerCase(), R.color.iconOther);
        icons.put("RLT_IN_SITE".toLowerCase(), R.color.iconOther);
        icons.put("Close".toLowerCase(), R.color.iconOther);
        icons.put("ЛИД".toLowerCase(), R.color.iconOther);
        icons.put("OR".toLowerCase(), R.color.iconOther);
        icons.put("Event".toLowerCase(), R.color.iconOther);
        icons.put("Исх. Консультация".toLowerCase(), R.color.iconOther);
        icons.put("ВН".toLowerCase(), R.color.iconOther);
        icons.put("ONCLIENTTERR".toLowerCase(), R.color.iconOther);
    }

    /**
     * Returns null when StringUtils.isEmpty reports the code empty or when no entry matches, so
     * callers must handle a missing color. Example: "WhatsApp" becomes "whatsapp" and yields
     * R.color.iconWhatsApp.
     */
    public static Integer getColorByCode(String code) {
        return StringUtils.isEmpty(code) ? null : icons.get(code.trim().toLowerCase());
    }
}
