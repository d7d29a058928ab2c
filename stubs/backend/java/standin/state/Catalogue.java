package standin.state;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in backend (not the app's real server): the seeded catalogue, read once from the data files
 * {@code categories}, {@code services}, {@code packages}, {@code experts} and
 * {@code urgent_services}: lookups by id that every area uses to describe and price what a user
 * books. Texts come in Chinese ({@code name}) and English ({@code name_en}); prices are numeric
 * text; picture paths are served by the stand-in ({@code Request.url} makes them addresses). Each
 * entry also keeps its whole seed record ({@code json}) for the fields only the catalogue calls show.
 */
public class Catalogue {
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final List<Category> topCategories = new ArrayList<>();
    private final Map<Integer, Service> services = new LinkedHashMap<>();
    private final Map<Integer, ServicePackage> packages = new LinkedHashMap<>();
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private final Map<Integer, Expert> experts = new LinkedHashMap<>();
    private final Map<Integer, UrgentService> urgentServices = new LinkedHashMap<>();

    Catalogue(Seed seed) {
        for (Object top : seed.array("categories")) {
            topCategories.add(addCategory((JSONObject) top, 0));
        }
        for (Object o : seed.array("experts")) {
            Expert expert = new Expert((JSONObject) o);
            experts.put(expert.id, expert);
        }
        for (Object o : seed.array("services")) {
            Service service = new Service((JSONObject) o);
            services.put(service.id, service);
        }
        for (Object o : seed.array("packages")) {
            ServicePackage pack = new ServicePackage((JSONObject) o);
            packages.put(pack.id, pack);
            for (Ticket ticket : pack.tickets) {
                tickets.put(ticket.id, ticket);
            }
        }
        for (Object o : seed.array("urgent_services")) {
            UrgentService urgent = new UrgentService((JSONObject) o);
            urgentServices.put(urgent.id, urgent);
        }
    }

    private Category addCategory(JSONObject json, int parentId) {
        Category category = new Category(json, parentId);
        categories.put(category.id, category);
        JSONArray children = json.getJSONArray("children");
        if (children != null) {
            for (Object child : children) {
                category.children.add(addCategory((JSONObject) child, category.id));
            }
        }
        return category;
    }

    /** The text of {@code key} in the language asked for: {@code key_en} in English, else {@code key}. */
    public static String text(JSONObject json, String key, boolean english) {
        String value = english ? json.getString(key + "_en") : null;
        if (value == null) {
            value = json.getString(key);
        }
        return value == null ? "" : value;
    }

    /** An id sent as text, or -1 when it is missing or not a number. */
    private static int id(String id) {
        try {
            return id == null ? -1 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static <T> List<T> where(Collection<T> all, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        for (T item : all) {
            if (test.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    /** Money as numeric text with two decimals, e.g. 480 gives "480.00". */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Seconds since the epoch as text in a pattern (this machine's time zone), e.g. "yyyy-MM-dd HH:mm". */
    public static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(seconds * 1000));
    }

    /** The whole percent that {@code price} is below {@code cost}, e.g. 480 of 600 gives 20. */
    public static int discountPercent(String cost, String price) {
        BigDecimal full = new BigDecimal(cost);
        if (full.signum() == 0) {
            return 0;
        }
        return BigDecimal.ONE.subtract(new BigDecimal(price).divide(full, 4, RoundingMode.HALF_UP))
                .movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    // --- categories

    /** A category of any level, or null. */
    public Category category(int id) {
        return categories.get(id);
    }

    public Category category(String id) {
        return category(id(id));
    }

    /** The top-level categories, in seed order. */
    public List<Category> categories() {
        return Collections.unmodifiableList(topCategories);
    }

    /** The top-level category that {@code id} is or lies under, or null. */
    public Category topCategory(int id) {
        Category category = categories.get(id);
        while (category != null && category.parentId != 0) {
            category = categories.get(category.parentId);
        }
        return category;
    }

    /** True when category {@code id} is {@code ancestorId} or lies under it. */
    public boolean isUnder(int id, int ancestorId) {
        for (Category c = categories.get(id); c != null; c = categories.get(c.parentId)) {
            if (c.id == ancestorId) {
                return true;
            }
        }
        return false;
    }

    // --- services

    /** A service of type 1 (direct) or 2 (quotation), or null. */
    public Service service(int id) {
        return services.get(id);
    }

    public Service service(String id) {
        return service(id(id));
    }

    /** Every service, in seed order. */
    public List<Service> services() {
        return new ArrayList<>(services.values());
    }

    /** The services of one expert, in seed order. */
    public List<Service> servicesOf(int expertId) {
        return where(services.values(), service -> service.expertId == expertId);
    }

    // --- packages and tickets

    /** A single-use (type 1) or ticket (type 2) package, or null. */
    public ServicePackage servicePackage(int id) {
        return packages.get(id);
    }

    public ServicePackage servicePackage(String id) {
        return servicePackage(id(id));
    }

    /** The packages of a service, in seed order. */
    public List<ServicePackage> packagesOf(int serviceId) {
        return where(packages.values(), pack -> pack.serviceId == serviceId);
    }

    /** A ticket of a ticket package, or null. */
    public Ticket ticket(int id) {
        return tickets.get(id);
    }

    public Ticket ticket(String id) {
        return ticket(id(id));
    }

    // --- experts

    public Expert expert(int id) {
        return experts.get(id);
    }

    public Expert expert(String id) {
        return expert(id(id));
    }

    // --- urgent services

    /** The urgent services in the order the home tiles show them (towing, unlocking, driving). */
    public List<UrgentService> urgentServices() {
        return new ArrayList<>(urgentServices.values());
    }

    public UrgentService urgentService(int id) {
        return urgentServices.get(id);
    }

    public UrgentService urgentService(String id) {
        return urgentService(id(id));
    }

    /** The urgent service of a kind: 1 towing, 2 substitute driver, 3 unlocking; or null. */
    public UrgentService urgentByValue(int value) {
        for (UrgentService urgent : urgentServices.values()) {
            if (urgent.value == value) {
                return urgent;
            }
        }
        return null;
    }

    /** A category: top level ({@code parentId} 0), a sector under it, or a leaf that services name. */
    public static final class Category {
        public final int id;
        public final int parentId;
        public final String title;
        public final String titleEn;
        public final String image;
        /** Listed among the popular categories. */
        public final boolean hot;
        public final List<Category> children = new ArrayList<>();
        public final JSONObject json;

        Category(JSONObject json, int parentId) {
            this.json = json;
            this.parentId = parentId;
            id = json.getIntValue("id");
            title = json.getString("title");
            titleEn = json.getString("title_en");
            image = json.getString("image");
            hot = json.getIntValue("hot") == 1;
        }

        public String title(boolean english) {
            return english ? titleEn : title;
        }
    }

    /** A service: type 1 bought at its price, type 2 quoted by the expert (price ""). */
    public static final class Service {
        public final int id;
        /** 1 direct, 2 quotation. */
        public final int type;
        /** A leaf category. */
        public final int categoryId;
        public final int expertId;
        public final String name;
        public final String nameEn;
        /** Numeric text, "" for a quotation service. */
        public final String price;
        /** Percent off the price, 0 for none. */
        public final int discount;
        /** The first picture's path. */
        public final String image;
        public final JSONObject json;

        Service(JSONObject json) {
            this.json = json;
            id = json.getIntValue("id");
            type = json.getIntValue("type");
            categoryId = json.getIntValue("category_id");
            expertId = json.getIntValue("expert_id");
            name = json.getString("name");
            nameEn = json.getString("name_en");
            price = json.getString("price");
            discount = json.getIntValue("discount");
            JSONArray images = json.getJSONArray("images");
            image = images == null || images.isEmpty() ? "" : images.getJSONObject(0).getString("image");
        }

        public String name(boolean english) {
            return english ? nameEn : name;
        }

        /** The price after the discount as numeric text, "" for a quotation service. */
        public String discountedPrice() {
            if (price == null || price.isEmpty()) {
                return "";
            }
            return money(new BigDecimal(price).multiply(BigDecimal.valueOf(100 - discount))
                    .divide(BigDecimal.valueOf(100)));
        }
    }

    /** A package of a service: type 1 used once at {@code price}, type 2 sold as tickets. */
    public static final class ServicePackage {
        public final int id;
        public final int serviceId;
        /** 1 single use, 2 ticket package. */
        public final int type;
        public final String name;
        public final String nameEn;
        public final String image;
        /** The full price of one use, numeric text. */
        public final String cost;
        /** The package price of a single-use package, numeric text; null for a ticket package. */
        public final String price;
        public final List<Ticket> tickets = new ArrayList<>();
        public final JSONObject json;

        ServicePackage(JSONObject json) {
            this.json = json;
            id = json.getIntValue("id");
            serviceId = json.getIntValue("service_id");
            type = json.getIntValue("type");
            name = json.getString("name");
            nameEn = json.getString("name_en");
            image = json.getString("image");
            cost = json.getString("cost");
            price = json.getString("price");
            JSONArray list = json.getJSONArray("tickets");
            if (list != null) {
                for (Object o : list) {
                    tickets.add(new Ticket((JSONObject) o, this));
                }
            }
        }

        public String name(boolean english) {
            return english ? nameEn : name;
        }

        /** Percent off the full price: the single-use price's, else the best ticket's. */
        public int discount() {
            if (price != null) {
                return discountPercent(cost, price);
            }
            int best = 0;
            for (Ticket ticket : tickets) {
                best = Math.max(best, ticket.discount());
            }
            return best;
        }

        /** The price shown for the package: the single-use price, else the first ticket's price per use. */
        public String shownPrice() {
            return price != null ? price : tickets.isEmpty() ? cost : tickets.get(0).pricePerUse();
        }
    }

    /** A ticket of a ticket package: {@code times} uses for {@code price}. */
    public static final class Ticket {
        public final int id;
        public final int packageId;
        public final String name;
        public final String nameEn;
        public final int times;
        /** The price of all uses, numeric text. */
        public final String price;
        /** How long the ticket lasts, e.g. "180天" / "180 days". */
        public final String periodTime;
        public final String periodTimeEn;
        public final JSONObject json;
        private final ServicePackage pack;

        Ticket(JSONObject json, ServicePackage pack) {
            this.json = json;
            this.pack = pack;
            packageId = pack.id;
            id = json.getIntValue("id");
            name = json.getString("name");
            nameEn = json.getString("name_en");
            times = json.getIntValue("times");
            price = json.getString("price");
            periodTime = json.getString("period_time");
            periodTimeEn = json.getString("period_time_en");
        }

        public String name(boolean english) {
            return english ? nameEn : name;
        }

        public String periodTime(boolean english) {
            return english ? periodTimeEn : periodTime;
        }

        /** The full price of the uses bought one by one: the package's cost × times. */
        public String cost() {
            return money(new BigDecimal(pack.cost).multiply(BigDecimal.valueOf(times)));
        }

        public String pricePerUse() {
            return money(new BigDecimal(price).divide(BigDecimal.valueOf(times), 2, RoundingMode.HALF_UP));
        }

        public int discount() {
            return discountPercent(cost(), price);
        }
    }

    /** An expert: a person ({@code type} "1") or a company ("2"), with a phone number ("852-...") and e-mail. */
    public static final class Expert {
        public final int id;
        public final String name;
        public final String nameEn;
        public final String avatar;
        public final String type;
        public final String tel;
        public final String email;
        public final JSONObject json;

        Expert(JSONObject json) {
            this.json = json;
            id = json.getIntValue("id");
            name = json.getString("name");
            nameEn = json.getString("name_en");
            avatar = json.getString("avatar");
            type = json.getString("type");
            tel = json.getString("tel");
            email = json.getString("email");
        }

        public String name(boolean english) {
            return english ? nameEn : name;
        }
    }

    /** An urgent service of the home tiles: {@code value} 1 towing, 2 substitute driver, 3 unlocking. */
    public static final class UrgentService {
        public final int id;
        public final int value;
        public final String title;
        public final String titleEn;
        public final String image;
        /** The experts who answer calls for it. */
        public final List<Integer> expertIds = new ArrayList<>();
        public final JSONObject json;

        UrgentService(JSONObject json) {
            this.json = json;
            id = json.getIntValue("id");
            value = json.getIntValue("value");
            title = json.getString("title");
            titleEn = json.getString("title_en");
            image = json.getString("image");
            JSONArray ids = json.getJSONArray("expert_ids");
            if (ids != null) {
                for (Object o : ids) {
                    expertIds.add(((Number) o).intValue());
                }
            }
        }

        public String title(boolean english) {
            return english ? titleEn : title;
        }
    }
}
