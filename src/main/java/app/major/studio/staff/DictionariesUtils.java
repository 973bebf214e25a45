/*
 * Keeps a process-wide cache of lists derived from one Dictionaries object, first taken from
 * UserRepository when the class loads. init filters car brands into a list and a name-to-logo map,
 * picks the calving dropdown options and the contact groups of one want type, and copies the
 * remaining lists as they are. updateInstance swaps the source and runs init again. The getters
 * only read these static fields, so each returns null until its data has been derived.
 */
package app.major.studio.staff;

import app.major.studio.models.Cityzenship;
import app.major.studio.models.ClientIDDocType;
import app.major.studio.models.Dictionaries;
import app.major.studio.models.EmailType;
import app.major.studio.models.NoSendReason;
import app.major.studio.models.PhoneType;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DictionariesUtils {
    private static Dictionaries instance = UserRepository.getDictionaries();
    private static HashMap<String, String> carBrandIcons;
    private static List<Dictionaries.Brand> carBrands;
    private static List<Dictionaries.DropdownOption> animalsCalvingOptions;
    private static List<Dictionaries.WantType.ContactGoalTypesGroup> contactGoalTypes;
    private static List<Dictionaries.WantType.ContactTypesGroup> contactTypesGroups;
    private static List<PhoneType> phoneTypes;
    private static List<EmailType> emailTypes;
    private static List<NoSendReason> noSendReasons;
    private static List<ClientIDDocType> clientIDDocTypes;
    private static List<Cityzenship> cityzenships;

    private static final String ANIMAL_CALVING_OPTION_CODE = "Otel_id";
    private static final String WANT_TYPE_CODE = "SalesAuto";

    static {
        // Static initializers run in textual order, so instance is already set here; a block
        // placed above its declaration would see null.
        init();
    }

    public static void updateInstance(Dictionaries dictionaries) {
        instance = dictionaries;
        init();
    }

    private static void init() {
        // A null source keeps every earlier value. Brands, calving options and contact groups also
        // keep their earlier values when the new source lacks them, while the last five lists are
        // always overwritten, possibly with null.
        if (instance == null) return;
        if (instance.getBrands() != null && !instance.getBrands().isEmpty()) {
            carBrands = new ArrayList<>();
            carBrandIcons = new HashMap<>();
            for (Dictionaries.Brand brand : instance.getBrands()) {
                // Motorcycle brands, and the brand whose code is "used" after lowercasing and
                // trimming (such as " Used "), are left out of both the list and the map; when two
                // brands share a name, the later one's logo wins in the map.
                if (brand.isMoto() || brand.getCode().toLowerCase().trim().equals("used"))
                    continue;
                carBrands.add(brand);
                carBrandIcons.put(brand.getName(), brand.getUrlLogotip());
            }
        }
        if (!CollectionUtils.isEmpty(instance.getDropdownOptions())) {
            animalsCalvingOptions = new ArrayList<>();
            for (Dictionaries.DropdownOption option : instance.getDropdownOptions())
                if (option.getParamCode().equals(ANIMAL_CALVING_OPTION_CODE)) {
                    animalsCalvingOptions.add(option);
                }
        }
        if (instance.getWantTypes() != null && !instance.getWantTypes().isEmpty()) {
            for (Dictionaries.WantType wantType : instance.getWantTypes()) {
                // Only the first want type with this code is used.
                if (!StringUtils.isEmpty(wantType.getCode()) && wantType.getCode().equals(WANT_TYPE_CODE)) {
                    contactGoalTypes = wantType.getContactGoalTypesGroups();
                    contactTypesGroups = wantType.getContactTypesGroup();
                    break;
                }

            }
        }
        phoneTypes = instance.getPhoneTypes();
        emailTypes = instance.getEmailTypes();
        noSendReasons = instance.getNoSendReasons();
        clientIDDocTypes = instance.getClientIDDocTypes();
        cityzenships = instance.getCityzenships();
    }

    public static String getLogoByBrandName(String brand){
        String ret = null;
        // Null, empty and unknown names all give null.
        if (!StringUtils.isEmpty(brand) && carBrandIcons != null && carBrandIcons.containsKey(brand))
            ret = carBrandIcons.get(brand);
        return ret;
    }

    public static List<Dictionaries.Brand> getCarBrands() {
        return carBrands;
    }

    public static String getLogoByOid(Long carmodelOid) {
        String ret = null;
        // Searches only the filtered brands, so motorcycle and used brands never match; returns
        // the logo of the first brand whose oid equals the argument.
        if(!CollectionUtils.isEmpty(carBrands)) {
            for (Dictionaries.Brand brand : carBrands) {
                if (brand.getOid().equals(carmodelOid)){
                    ret = brand.getUrlLogotip();
                    break;
                }
            }
        }
        return ret;
    }

    public static List<Dictionaries.DropdownOption> getAnimalsCalvingOptions() {
        return animalsCalvingOptions;
    }

    public static List<Dictionaries.WantType.ContactGoalTypesGroup> getContactGoalTypes() {
        return contactGoalTypes;
    }

    public static List<Dictionaries.WantType.ContactTypesGroup> getContactTypesGroups() {
        return contactTypesGroups;
    }

    public static List<PhoneType> getPhoneTypes() {
        return phoneTypes;
    }

    public static List<EmailType> getEmailTypes() {
        return emailTypes;
    }

    public static List<NoSendReason> getNoSendReasons() {
        return noSendReasons;
    }

    public static List<ClientIDDocType> getClientIDDocTypes() {
        return clientIDDocTypes;
    }

    public static List<Cityzenship> getCityzenships() {
        return cityzenships;
    }
}
