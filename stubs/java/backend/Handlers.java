/*
 * The paths of the backend stand-in (see BackendServer, which can't be had here otherwise): each
 * register() entry answers one path under /education-web-app/app/ from the in-memory data, and
 * page() makes the views/*.jsp pages as plain HTML.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.*;

final class Handlers {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** What a review is about: its name in the pages, and its table. */
    static final Map<String, String> KIND_NAMES = Map.of("school", "机构", "course", "课程", "teacher", "老师"),
            KIND_TABLES = Map.of("school", "schools", "course", "courses", "teacher", "teachers");
    final BackendServer s;
    final String imToken;

    Handlers(BackendServer s) {
        this.s = s;
        imToken = s.newToken();
    }

    void register(Map<String, H> m) {
        // ---- log-in and account ----
        m.put("sms/send", r -> {
            String phone = phone(r.need("phone", "请输入手机号"));
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.smsCodes.put(phone, code + " " + (System.currentTimeMillis() + 10 * 60 * 1000));
            s.lastSms.put(phone, code);
            // The code is only printed on standard output and goes to no phone, while the backend
            // this stub imitates has to get the code to the user's handset for the login/validate
            // check that follows to be passable.
            System.out.println("SMS " + phone + ": " + code);
            return "";
        });
        m.put("login/validate", r -> {
            String phone = phone(r.need("phone_num", "请输入手机号"));
            checkCode(phone, r.need("code", "请输入验证码"));
            JsonObject p = parentByPhone(phone);
            if (p == null) {
                p = obj("phoneNum", phone, "parentName", "", "nickname", "用户" + phone.substring(7), "headImg", "",
                        "sex", 1, "birthday", "", "mailbox", "", "imRegistered", false, "tokens", new JsonArray());
                p.addProperty("imUsername", "parent" + s.insert("parents", p));
            }
            String token = s.newToken();
            p.getAsJsonArray("tokens").add(token);
            return obj("id", i(p, "id"), "token", token, "imUsername", s(p, "imUsername"), "register", !p.get("imRegistered").getAsBoolean());
        });
        m.put("huanxin/addUser", r -> {
            JsonObject p = parentByPhone(r.need("phone_num", "请输入手机号"));
            if (p == null) throw new Fail(1, "用户不存在");
            p.addProperty("imRegistered", true);
            return obj("username", s(p, "imUsername"));
        });
        m.put("huanxin/getAccessToken", r -> obj("access_token", imToken, "expires_in", 5184000));
        m.put("login/changePhone", r -> {
            JsonObject me = me(r);
            String phone = phone(r.need("phone_num", "请输入手机号"));
            JsonObject other = parentByPhone(phone);
            if (other != null && other != me) throw new Fail(1, "该手机号已绑定其他账号");
            checkCode(phone, r.need("code", "请输入验证码"));
            me.addProperty("phoneNum", phone);
            return "";
        });
        m.put("login/getVersion", r -> {
            JsonObject v = null;
            for (JsonObject o : s.rows("version"))
                if (v == null || s(o, "mobileType").equals(r.s("mobileType")) && s(o, "portType").equals(r.s("portType"))) v = o;
            return v == null ? obj() : obj("name", s(v, "name"), "downloadurl", url(r, s(v, "downloadurl")));
        });
        m.put("login/getAllCity", r -> map(s.rows("cities"), o -> obj("cityID", i(o, "id"), "city", s(o, "name"), "provinceId", i(o, "provinceId"))));
        m.put("parent/findInfoByToken", r -> info(me(r), r));
        m.put("parent/editInfo", r -> {
            JsonObject me = me(r);
            if (!r.s("id").isEmpty() && r.i("id", 0) != i(me, "id")) throw new Fail(1, "只能修改自己的资料");
            if (!r.s("phoneNum").isEmpty()) {
                JsonObject other = parentByPhone(phone(r.s("phoneNum")));
                if (other != null && other != me) throw new Fail(1, "该手机号已绑定其他账号");
            }
            copy(r, me, "parentName", "nickname", "headImg", "phoneNum", "birthday", "mailbox");
            if (!r.s("sex").isEmpty()) me.addProperty("sex", r.i("sex", 1));
            return "";
        });

        // ---- children ----
        m.put("student/findStudent", r -> {
            JsonObject me = me(r);
            int id = r.i("studentId", 0);
            return map(children(me, id), o -> obj("id", s(o, "id"), "studentName", s(o, "studentName"), "studentSex", s(o, "studentSex"),
                    "birthday", s(o, "birthday"), "school", s(o, "school"), "headImg", url(r, s(o, "headImg")), "braceletNum", s(o, "braceletNum")));
        });
        m.put("student/insert", r -> {
            JsonObject me = me(r);
            JsonObject c = obj("parentId", i(me, "id"), "studentName", r.need("studentName", "请输入学生姓名"),
                    "studentSex", r.s("studentSex").equals("2") ? "2" : "1",
                    "birthday", r.s("birthday"), "school", r.s("school"), "headImg", r.s("headImg"), "braceletNum", r.s("braceletNum"));
            return s.insert("students", c);
        });
        m.put("student/update", r -> {
            JsonObject c = child(me(r), r.need("id", "缺少孩子id"));
            copy(r, c, "studentName", "studentSex", "birthday", "school", "headImg", "braceletNum");
            return "";
        });
        m.put("student/delete", r -> {
            s.rows("students").remove(child(me(r), r.need("id", "缺少孩子id")));
            return "";
        });

        // ---- categories, places, home page ----
        m.put("course/getCategory", r -> map(filter("categories", o -> i(o, "parentId") == 0), o -> category(o, r)));
        m.put("course/getCategoryEJ", r -> {
            JsonObject top = s.find("categories", r.i("id", 0));
            if (top == null) throw new Fail(1, "没有这个分类");
            List<JsonObject> subs = filter("categories", o -> i(o, "parentId") == i(top, "id"));
            return map(subs.isEmpty() ? List.of(top) : subs, o -> category(o, r));
        });
        m.put("course/getDistrictYJ", r -> map(s.rows("provinces"), o -> obj("id", i(o, "id"), "name", s(o, "name"))));
        m.put("course/getDistrictEJ", r -> map(filter("cities", o -> i(o, "provinceId") == r.i("provinceid", 0)),
                o -> obj("id", i(o, "id"), "name", s(o, "name"), "provinceId", i(o, "provinceId"))));
        m.put("course/getDistrictSJ", r -> map(filter("counties", o -> i(o, "cityId") == r.i("cityid", 0)),
                o -> obj("id", i(o, "id"), "name", s(o, "name"), "cityId", i(o, "cityId"))));
        m.put("course/getFigure", r -> map(s.rows("banners"), o -> obj("id", i(o, "id"), "img", url(r, s(o, "img")), "type", i(o, "type"),
                "sid", l(o, "sid"), "url", url(r, s(o, "url")))));
        m.put("course/getMessage", r -> map(sorted(filter("messages", o -> i(o, "type") == r.i("type", 2) && i(o, "parentId") == 0), "createTime", true),
                o -> obj("id", i(o, "id"), "title", s(o, "title"), "content", s(o, "content"), "createTime", s(o, "createTime"))));

        // ---- courses ----
        m.put("course/getCourseRecommedList", r -> courses(r, false));
        m.put("course/getCourseRecommedMore", r -> page(courses(r, false), r));
        m.put("course/getCourseDetailList", r -> {
            JsonObject me = optionalMe(r);
            String word = r.s("courseName");
            if (me != null && !word.isEmpty()) {
                s.rows("searches").removeIf(o -> i(o, "parentId") == i(me, "id") && s(o, "context").equals(word));
                s.insert("searches", obj("parentId", i(me, "id"), "context", word));
            }
            return page(courses(r, true), r);
        });
        m.put("course/getCourseDetail", r -> courseDetail(course(r.i("id", 0)), null, r));
        m.put("course/getOrderClassList", r -> map(filter("classes", o -> i(o, "courseId") == i(course(r.i("course_id", 0)), "id")), o -> classRow(o, r)));
        m.put("course/compare", r -> compare(me(r), r));

        // ---- schools ----
        m.put("school/getTagList", r -> map(s.rows("tags"), o -> obj("id", s(o, "id"), "name", s(o, "name"),
                "img", url(r, s(o, "img")), "imgLight", url(r, s(o, "imgLight")))));
        m.put("school/getAllSchool", r -> map(s.rows("schools"), o -> obj("id", i(o, "id"), "name", s(o, "name"), "logo", url(r, s(o, "logo")),
                "sorce", d(o, "sorce"), "position", s(o, "position"), "latitude", d(o, "latitude"), "longitude", d(o, "longitude"),
                "description", s(o, "description"), "content", s(o, "content"), "tel", s(o, "tel"), "province", i(o, "province"), "city", i(o, "city"),
                "county", i(o, "county"), "is_recommend", i(o, "is_recommend"), "comment_num", comments("school", i(o, "id")).size())));
        m.put("school/getInfoById", r -> {
            JsonObject o = s.find("schools", r.i("id", 0));
            if (o == null) throw new Fail(1, "没有这个机构");
            return school(o, r, optionalMe(r));
        });
        m.put("school/getSchoolRecommedList", r -> schools(r));
        m.put("school/getList", r -> page(schools(r), r));
        m.put("school/getPageList", r -> page(map(filter("courses", o -> i(o, "schoolId") == r.i("school_id", 0)), o -> courseRow(o, r, null)), r));
        m.put("school/getSchoolTeacherList", r -> page(map(filter("teachers", o -> i(o, "schoolId") == r.i("school_id", 0)), o -> teacher(o, r)), r));
        m.put("school/getSearchContext", r -> {
            JsonObject me = me(r);
            List<JsonObject> list = sorted(filter("searches", o -> i(o, "parentId") == i(me, "id")), "id", true);
            return map(list, o -> obj("id", i(o, "id"), "context", s(o, "context")));
        });
        m.put("school/deleteSearchContext", r -> {
            JsonObject me = me(r);
            s.rows("searches").removeIf(o -> i(o, "parentId") == i(me, "id"));
            return "";
        });
        m.put("online/index", r -> {
            JsonObject me = me(r);
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonObject o : orders(me, 0)) if (i(o, "order_status") != 4) ids.add(i(o, "schoolId"));
            List<Object> out = new ArrayList<>();
            for (int id : ids) {
                JsonObject sc = school(s.find("schools", id), r, me);
                sc.add("existList", sc.get("existTags"));
                out.add(sc);
            }
            return out;
        });

        // ---- teachers and chat ----
        m.put("parent/interactTeacherList", r -> {
            JsonObject me = me(r);
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject o : orders(me, 0)) {
                JsonObject c = s.find("classes", i(o, "classId")), t = s.find("teachers", i(c, "teacherId"));
                if (i(o, "order_status") == 4 || t == null) continue;
                boolean friend = !filter("friends", f -> i(f, "parentId") == i(me, "id") && i(f, "teacherId") == i(t, "id")).isEmpty();
                out.put(i(t, "id") + "/" + i(c, "id"), obj("teacher_id", i(t, "id"), "school_id", i(t, "schoolId"), "orderclass_id", i(c, "id"),
                        "im_username", s(t, "im_username"), "teacherName", s(t, "teacherName"), "headImg", url(r, s(t, "headImg")), "isFriend", friend,
                        "orderclassName", s(c, "orderclassName"), "courseName", s(course(i(c, "courseId")), "courseName")));
            }
            return new ArrayList<>(out.values());
        });
        m.put("parent/addFriend", r -> {
            JsonObject me = me(r);
            JsonObject t = s.find("teachers", r.i("teacherId", 0));
            if (t == null) throw new Fail(1, "没有这个老师");
            if (filter("friends", f -> i(f, "parentId") == i(me, "id") && i(f, "teacherId") == i(t, "id")).isEmpty())
                return s.insert("friends", obj("parentId", i(me, "id"), "teacherId", i(t, "id"), "schoolId", r.i("schoolId", i(t, "schoolId")),
                        "orderclassId", r.i("orderclassId", 0), "pHxUsername", r.s("pHxUsername"), "tHxUsername", r.s("tHxUsername")));
            return "";
        });

        // ---- favourites ----
        m.put("collectCourse/insert", r -> {
            JsonObject me = me(r), c = course(r.i("courseId", 0));
            JsonObject had = collect("collectCourses", "courseId", me, i(c, "id"));
            return had != null ? i(had, "id") : s.insert("collectCourses", obj("parentId", i(me, "id"), "courseId", i(c, "id"), "schoolId", i(c, "schoolId")));
        });
        m.put("collectSchool/insert", r -> {
            JsonObject me = me(r), sc = s.find("schools", r.i("schoolId", 0));
            if (sc == null) throw new Fail(1, "没有这个机构");
            JsonObject had = collect("collectSchools", "schoolId", me, i(sc, "id"));
            return had != null ? i(had, "id") : s.insert("collectSchools", obj("parentId", i(me, "id"), "schoolId", i(sc, "id")));
        });
        m.put("collectCourse/delete", r -> uncollect("collectCourses", me(r), r));
        m.put("collectSchool/delete", r -> uncollect("collectSchools", me(r), r));
        m.put("collectCourse/getList", r -> {
            JsonObject me = me(r);
            return map(sorted(filter("collectCourses", o -> i(o, "parentId") == i(me, "id")), "id", true), o -> {
                JsonObject c = course(i(o, "courseId")), sc = s.find("schools", i(c, "schoolId"));
                return obj("id", i(o, "id"), "course_id", i(c, "id"), "school_id", i(c, "schoolId"), "image_url", url(r, s(c, "imageUrl")),
                        "course_name", s(c, "courseName"), "school_name", s(sc, "name"), "course_prize", c.get("coursePrize"), "course_score", d(c, "courseScore"));
            });
        });
        m.put("collectSchool/getList", r -> {
            JsonObject me = me(r);
            return map(sorted(filter("collectSchools", o -> i(o, "parentId") == i(me, "id")), "id", true), o -> school(s.find("schools", i(o, "schoolId")), r, me));
        });

        // ---- orders and reviews ----
        m.put("studentOrder/getList", r -> {
            JsonObject me = me(r);
            int type = r.i("type", 1);
            List<JsonObject> list = sorted(orders(me, r.i("studentId", 0)), "id", true);
            list.removeIf(o -> type == 2 && i(o, "order_status") != 2 && i(o, "order_status") != 3);
            return page(map(list, o -> orderRow(o, r)), r);
        });
        m.put("studentOrder/insert", r -> {
            JsonObject me = me(r), st = child(me, r.need("studentId", "请选择孩子")), c = course(r.i("courseId", 0));
            JsonObject cl = s.find("classes", r.i("classId", 0));
            if (cl == null || i(cl, "courseId") != i(c, "id")) throw new Fail(1, "请选择班级");
            for (JsonObject o : orders(me, i(st, "id")))
                if (i(o, "classId") == i(cl, "id") && i(o, "order_status") != 4) throw new Fail(1, s(st, "studentName") + "已报名这个班级");
            if (taken(i(cl, "id")) >= i(cl, "totalNum")) throw new Fail(1, "班级已满");
            LocalDateTime now = LocalDateTime.now();
            int id = s.insert("orders", obj("parentId", i(me, "id"), "studentId", i(st, "id"), "courseId", i(c, "id"), "classId", i(cl, "id"),
                    "schoolId", i(c, "schoolId"), "order_status", 1, "money", c.get("coursePrize"), "createTime", now.format(TIME)));
            s.find("orders", id).addProperty("order_no", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + String.format("%04d", id));
            return id;
        });
        m.put("studentOrder/editOrderStatusByNo", r -> {
            JsonObject o = order(me(r), r.i("orderId", 0));
            if (r.i("order_status", 0) != 4) throw new Fail(1, "只能取消订单");
            if (i(o, "order_status") != 1) throw new Fail(1, "只能取消待付款的订单");
            o.addProperty("order_status", 4);
            return "";
        });
        m.put("studentOrder/delOrder", r -> {
            JsonObject me = me(r);
            String no = r.need("order_no", "缺少订单号");
            JsonObject o = filter("orders", x -> s(x, "order_no").equals(no) && i(x, "parentId") == i(me, "id")).stream().findFirst().orElse(null);
            if (o == null) throw new Fail(1, "没有这个订单");
            if (i(o, "order_status") == 1) throw new Fail(1, "待付款的订单请先取消");
            s.rows("orders").remove(o);
            return "";
        });
        m.put("studentOrder/getInfoById", r -> {
            JsonObject o = order(me(r), r.i("id", 0));
            return courseDetail(course(i(o, "courseId")), o, r);
        });
        m.put("comment/getListInfo", r -> {
            JsonObject o = order(me(r), r.i("id", 0)), c = course(i(o, "courseId"));
            JsonObject cl = s.find("classes", i(o, "classId")), t = s.find("teachers", i(cl, "teacherId")), sc = s.find("schools", i(o, "schoolId"));
            return List.of(obj("order_id", i(o, "id"), "teacher_id", i(t, "id"), "course_id", i(c, "id"), "school_id", i(sc, "id"),
                    "head_img", url(r, s(t, "headImg")), "courseImg", url(r, s(c, "imageUrl")), "schoolImg", url(r, s(sc, "logo")),
                    "teacherName", s(t, "teacherName"), "courseName", s(c, "courseName"), "schoolName", s(sc, "name")));
        });
        m.put("comment/insert", r -> {
            JsonObject me = me(r), o = order(me, r.i("orderId", 0));
            if (i(o, "order_status") != 2) throw new Fail(1, i(o, "order_status") == 3 ? "该订单已评价" : "该订单还不能评价");
            JsonObject cl = s.find("classes", i(o, "classId"));
            String[][] kinds = {{"school", "" + i(o, "schoolId"), "qualityScore", "timeplanScore", "prizeScore", "planScore", "facultyScore"},
                    {"course", "" + i(o, "courseId"), "outlineScore", "difficultyScore", "interactScore", "auraScore", "combineScore"},
                    {"teacher", "" + i(cl, "teacherId"), "teachScore", "attitudScore", "scienceScore", "prepareScore", "manageScore"}};
            for (String[] k : kinds) {
                int score = r.i(k[0] + "_score", 0);
                if (score < 1 || score > 5) throw new Fail(1, "请给" + KIND_NAMES.get(k[0]) + "打分");
            }
            String now = LocalDateTime.now().format(TIME);
            for (String[] k : kinds) {
                JsonObject sub = new JsonObject();
                for (int n = 2; n < k.length; n++) sub.addProperty(k[n], r.i(k[n], 0));
                s.insert("comments", obj("orderId", i(o, "id"), "parentId", i(me, "id"), "kind", k[0], "targetId", Integer.parseInt(k[1]),
                        "score", r.i(k[0] + "_score", 0), "content", r.s(k[0] + "_Comment"), "images", r.s(k[0] + "_image_url"),
                        "video", r.s(k[0] + "_video_url"), "sub", sub, "createTime", now));
                String table = KIND_TABLES.get(k[0]);
                List<JsonObject> all = comments(k[0], Integer.parseInt(k[1]));
                double avg = all.stream().mapToInt(c -> i(c, "score")).average().orElse(0);
                String field = k[0].equals("school") ? "sorce" : k[0].equals("course") ? "courseScore" : "score";
                s.find(table, Integer.parseInt(k[1])).addProperty(field, Math.round(avg * 10) / 10.0);
            }
            o.addProperty("order_status", 3);
            return "";
        });

        // ---- schedule, records, homework, messages ----
        m.put("schedule/getAllStudentSchedule", r -> {
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject o : lessons(me(r), r.i("student_id", 0))) days.add(s(o, "day"));
            return map(new ArrayList<>(days), d -> obj("day", d));
        });
        m.put("schedule/getScheduleListByDay", r -> {
            List<JsonObject> all = lessons(me(r), r.i("student_id", 0));
            if (!r.s("day").isEmpty() && !r.s("day").equals("all")) {
                String day = date(r.s("day")).toString();
                all.removeIf(o -> !s(o, "day").equals(day));
            }
            return page(all, r);
        });
        m.put("studentClassRecord/getClassRecordList", r -> {
            LocalDateTime now = LocalDateTime.now();
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject o : lessons(me(r), r.i("studentId", 0))) {
                if (!LocalDateTime.parse(s(o, "day") + "T" + s(o, "end_time")).isBefore(now)) continue;
                JsonObject c = course(i(o, "course_id"));
                o.addProperty("create_time", s(o, "day"));
                o.addProperty("image_url", url(r, s(c, "imageUrl")));
                o.addProperty("class_hour", i(c, "classHour"));
                done.add(0, o);
            }
            return page(done, r);
        });
        m.put("studentWorkRecord/getListInfo", r -> {
            JsonObject me = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : children(me, r.i("studentId", 0))) list.addAll(filter("homework", o -> i(o, "studentId") == i(st, "id")));
            return page(map(sorted(list, "create_time", true), o -> homework(o, r)), r);
        });
        m.put("studentWorkRecord/studentWorkReadById", r -> {
            JsonObject me = me(r), o = s.find("homework", r.i("id", 0));
            if (o == null || children(me, i(o, "studentId")).isEmpty()) throw new Fail(1, "没有这条作业");
            o.addProperty("is_read", 1);
            return homework(o, r);
        });
        m.put("messageCenter/getMessageList", r -> {
            JsonObject me = me(r);
            int type = r.i("type", 1);
            JsonObject pg = page(map(sorted(messages(me, type), "createTime", true), o -> obj("id", i(o, "id"), "type", i(o, "type"),
                    "title", s(o, "title"), "content", s(o, "content"), "createTime", s(o, "createTime"), "isRead", read(o, me) ? 1 : 0)), r);
            for (JsonElement row : pg.getAsJsonArray("rows")) {
                JsonObject msg = s.find("messages", l(row.getAsJsonObject(), "id"));
                if (!read(msg, me)) msg.getAsJsonArray("readBy").add(i(me, "id"));
            }
            return pg;
        });

        // ---- files ----
        m.put("file/upload", r -> {
            if (r.files.size() == 0) throw new Fail(1, "没有上传文件");
            JsonArray urls = new JsonArray();
            for (JsonElement f : r.files) urls.add(f.getAsJsonObject().get("url"));
            JsonObject first = r.files.get(0).getAsJsonObject();
            return obj("key", first.get("key"), "url", first.get("url"), "urls", urls, "files", r.files);
        });
    }

    JsonObject fileInfo(Req r, String field, String key, int size) {
        return obj("field", field, "key", key, "url", url(r, key), "size", size);
    }

    // ---- parents, children, orders ----

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        return phone;
    }

    void checkCode(String phone, String code) {
        String[] sent = s.smsCodes.getOrDefault(phone, "- 0").split(" ");
        if (!sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw new Fail(1, "验证码错误");
        s.smsCodes.remove(phone);
    }

    JsonObject parentByPhone(String phone) {
        return filter("parents", o -> s(o, "phoneNum").equals(phone)).stream().findFirst().orElse(null);
    }

    JsonObject optionalMe(Req r) {
        String t = r.token();
        if (t.isEmpty()) return null;
        for (JsonObject p : s.rows("parents"))
            if (p.has("tokens") && p.getAsJsonArray("tokens").contains(new com.google.gson.JsonPrimitive(t))) return p;
        return null;
    }

    /** The logged-in parent; status 2 when the token is missing or unknown. */
    JsonObject me(Req r) {
        JsonObject p = optionalMe(r);
        if (p == null) throw new Fail(2, "请先登录");
        return p;
    }

    JsonObject info(JsonObject me, Req r) {
        List<JsonObject> msgs = messages(me, 0);
        return obj("id", i(me, "id"), "headImg", url(r, s(me, "headImg")), "parentName", s(me, "parentName"), "nickname", s(me, "nickname"),
                "sex", i(me, "sex"), "birthday", s(me, "birthday"), "phoneNum", s(me, "phoneNum"), "mailbox", s(me, "mailbox"),
                "imUsername", s(me, "imUsername"), "message", obj(
                        "course_count", filter("collectCourses", o -> i(o, "parentId") == i(me, "id")).size(),
                        "school_count", filter("collectSchools", o -> i(o, "parentId") == i(me, "id")).size(),
                        "message_count", msgs.size(), "message_unread_count", msgs.stream().filter(o -> !read(o, me)).count()));
    }

    /** The parent's children: all for id 0, else the one child (none when it is not theirs). */
    List<JsonObject> children(JsonObject me, int id) {
        return filter("students", o -> i(o, "parentId") == i(me, "id") && (id == 0 || i(o, "id") == id));
    }

    JsonObject child(JsonObject me, String id) {
        List<JsonObject> c = children(me, Integer.parseInt(id.matches("\\d+") ? id : "-1"));
        if (c.isEmpty()) throw new Fail(1, "没有这个孩子");
        return c.get(0);
    }

    List<JsonObject> orders(JsonObject me, int studentId) {
        return filter("orders", o -> i(o, "parentId") == i(me, "id") && (studentId == 0 || i(o, "studentId") == studentId));
    }

    JsonObject order(JsonObject me, int id) {
        JsonObject o = s.find("orders", id);
        if (o == null || i(o, "parentId") != i(me, "id")) throw new Fail(1, "没有这个订单");
        return o;
    }

    /** Seats taken in a class: its orders that are not cancelled. */
    int taken(int classId) {
        return filter("orders", o -> i(o, "classId") == classId && i(o, "order_status") != 4).size();
    }

    JsonObject orderRow(JsonObject o, Req r) {
        JsonObject c = course(i(o, "courseId")), cl = s.find("classes", i(o, "classId"));
        return obj("id", i(o, "id"), "order_no", s(o, "order_no"), "order_status", i(o, "order_status"), "course_id", i(c, "id"),
                "course_name", s(c, "courseName"), "image_url", url(r, s(c, "imageUrl")), "course_score", d(c, "courseScore"), "money", d(o, "money"),
                "schoolName", s(s.find("schools", i(o, "schoolId")), "name"), "school_id", i(o, "schoolId"), "student_id", i(o, "studentId"),
                "student_name", s(s.find("students", i(o, "studentId")), "studentName"), "orderclass_id", i(cl, "id"),
                "orderclass_name", s(cl, "orderclassName"), "create_time", s(o, "createTime"));
    }

    List<JsonObject> messages(JsonObject me, int type) {
        return filter("messages", o -> (type == 0 || i(o, "type") == type) && (i(o, "parentId") == 0 || i(o, "parentId") == i(me, "id")));
    }

    static boolean read(JsonObject msg, JsonObject me) {
        return msg.getAsJsonArray("readBy").contains(me.get("id"));
    }

    JsonObject collect(String table, String field, JsonObject me, int id) {
        return filter(table, o -> i(o, "parentId") == i(me, "id") && i(o, field) == id).stream().findFirst().orElse(null);
    }

    Object uncollect(String table, JsonObject me, Req r) {
        JsonObject o = s.find(table, r.i("id", 0));
        if (o == null || i(o, "parentId") != i(me, "id")) throw new Fail(1, "没有这条收藏");
        s.rows(table).remove(o);
        return "";
    }

    // ---- courses, schools, teachers ----

    JsonObject course(int id) {
        JsonObject c = s.find("courses", id);
        if (c == null) throw new Fail(1, "没有这门课程");
        return c;
    }

    JsonObject category(JsonObject o, Req r) {
        return obj("id", i(o, "id"), "name", s(o, "name"), "img", url(r, s(o, "img")), "parentId", i(o, "parentId"));
    }

    /** Courses filtered by the request (category, place, score, price, name, is_recommend, position) and sorted by "sort". */
    List<JsonObject> courses(Req r, boolean sort) {
        JsonObject me = optionalMe(r);
        String word = r.s("courseName").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.rows("courses")) {
            JsonObject sc = s.find("schools", i(c, "schoolId")), cat = s.find("categories", i(c, "categoryId"));
            int category = r.i("categoryid", 0);
            if (category != 0 && i(c, "categoryId") != category && i(cat, "parentId") != category) continue;
            if (!inPlace(sc, r) || r.i("is_recommend", -1) == 1 && i(c, "is_recommend") != 1) continue;
            if (!word.isEmpty() && !s(c, "courseName").toLowerCase().contains(word)) continue;
            if (d(c, "courseScore") < r.d("minscore") || d(c, "courseScore") > r.d("maxscore")) continue;
            if (d(c, "coursePrize") < r.d("minprize") || d(c, "coursePrize") > r.d("maxprize")) continue;
            out.add(courseRow(c, r, me));
        }
        String key = r.s("sort").startsWith("jg") ? "coursePrize" : r.s("sort").startsWith("jl") ? "distance" : r.s("sort").startsWith("pf") ? "courseScore" : "id";
        return sort ? sorted(out, key, r.s("sort").endsWith("desc")) : out;
    }

    boolean inPlace(JsonObject sc, Req r) {
        int pos = r.i("position", 0), pr = r.i("provinceid", 0), ci = r.i("cityid", 0), ar = r.i("areaid", 0);
        return (pos == 0 || i(sc, "city") == pos) && (pr == 0 || i(sc, "province") == pr) && (ci == 0 || i(sc, "city") == ci) && (ar == 0 || i(sc, "county") == ar);
    }

    JsonObject courseRow(JsonObject c, Req r, JsonObject me) {
        JsonObject sc = s.find("schools", i(c, "schoolId")), had = me == null ? null : collect("collectCourses", "courseId", me, i(c, "id"));
        return obj("id", i(c, "id"), "schoolId", i(c, "schoolId"), "categoryId", i(c, "categoryId"),
                "categoryParentid", i(s.find("categories", i(c, "categoryId")), "parentId"), "courseName", s(c, "courseName"),
                "imageUrl", url(r, s(c, "imageUrl")), "coursePrize", c.get("coursePrize"), "courseScore", d(c, "courseScore"),
                "classHour", i(c, "classHour"), "isRecommend", i(c, "is_recommend"), "content", s(c, "content"),
                "commentNum", comments("course", i(c, "id")).size(), "schName", s(sc, "name"), "schoolName", s(sc, "name"),
                "area", s(s.find("counties", i(sc, "county")), "name"), "distance", distance(sc, r), "collectId", had == null ? 0 : i(had, "id"));
    }

    /** A course's detail (KechengdetailJson); for an order, its status, money and class. */
    JsonObject courseDetail(JsonObject c, JsonObject order, Req r) {
        JsonObject me = optionalMe(r), row = courseRow(c, r, me), sc = s.find("schools", i(c, "schoolId"));
        row.addProperty("courseContent", s(c, "content"));
        row.addProperty("schoolContent", s(sc, "description"));
        List<JsonObject> cs = comments("course", i(c, "id"));
        row.addProperty("comments", cs.isEmpty() ? "" : s(cs.get(cs.size() - 1), "content"));
        for (String k : new String[]{"outlineScore", "difficultyScore", "interactScore", "auraScore", "combineScore"})
            row.addProperty(k, (int) Math.round(cs.stream().mapToInt(o -> i(o.getAsJsonObject("sub"), k)).average().orElse(0)));
        row.addProperty("money", order == null ? d(c, "coursePrize") : d(order, "money"));
        row.addProperty("orderStatus", order == null ? 0 : i(order, "order_status"));
        if (order != null) row.addProperty("orderId", i(order, "id"));
        JsonArray classes = new JsonArray();
        for (JsonObject cl : filter("classes", o -> i(o, "courseId") == i(c, "id")))
            if (order == null || i(cl, "id") == i(order, "classId")) classes.add(classRow(cl, r));
        row.add("orderClasses", classes);
        return row;
    }

    JsonObject classRow(JsonObject cl, Req r) {
        JsonObject c = course(i(cl, "courseId")), sc = s.find("schools", i(c, "schoolId")), t = s.find("teachers", i(cl, "teacherId"));
        JsonArray list = new JsonArray();
        for (JsonElement w : cl.getAsJsonArray("list"))
            list.add(obj("orderClassId", i(cl, "id"), "week", s(w.getAsJsonObject(), "week"), "time", s(w.getAsJsonObject(), "time")));
        return obj("orderClassId", i(cl, "id"), "orderclassName", s(cl, "orderclassName"), "courseId", i(c, "id"), "courseName", s(c, "courseName"),
                "schoolId", i(sc, "id"), "schoolName", s(sc, "name"), "local", s(sc, "position"), "roomName", s(cl, "roomName"),
                "teacherId", i(t, "id"), "teacherName", s(t, "teacherName"), "startTime", s(cl, "startTime"), "endTime", s(cl, "endTime"),
                "totalNum", s(cl, "totalNum"), "studentNum", "" + taken(i(cl, "id")), "list", list);
    }

    List<JsonObject> schools(Req r) {
        JsonObject me = optionalMe(r);
        String word = r.s("name").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : s.rows("schools")) {
            if (!inPlace(sc, r) || r.i("is_recommend", -1) == 1 && i(sc, "is_recommend") != 1) continue;
            if (!word.isEmpty() && !s(sc, "name").toLowerCase().contains(word)) continue;
            out.add(school(sc, r, me));
        }
        String key = r.s("sort").startsWith("pf") ? "sorce" : r.s("sort").startsWith("jl") ? "distance" : "id";
        return sorted(out, key, r.s("sort").endsWith("desc"));
    }

    /** A school with its distance from the latitude and longitude sent, its tags and this parent's collect id. */
    JsonObject school(JsonObject sc, Req r, JsonObject me) {
        JsonArray tags = new JsonArray();
        for (String id : s(sc, "tags").split(",")) {
            JsonObject t = id.isEmpty() ? null : s.find("tags", Integer.parseInt(id.trim()));
            if (t != null) tags.add(obj("tagId", s(t, "id"), "tagName", s(t, "name"), "tagImg", url(r, s(t, "imgLight"))));
        }
        JsonObject had = me == null ? null : collect("collectSchools", "schoolId", me, i(sc, "id"));
        return obj("id", i(sc, "id"), "name", s(sc, "name"), "logo", url(r, s(sc, "logo")), "description", s(sc, "description"),
                "content", s(sc, "content"), "position", s(sc, "position"), "tel", s(sc, "tel"), "latitude", d(sc, "latitude"),
                "longitude", d(sc, "longitude"), "sorce", d(sc, "sorce"), "province", i(sc, "province"), "city", i(sc, "city"), "county", i(sc, "county"),
                "area", s(s.find("counties", i(sc, "county")), "name"), "isRecommend", i(sc, "is_recommend"),
                "commentNum", comments("school", i(sc, "id")).size(), "distance", distance(sc, r), "tags", s(sc, "tags"), "existTags", tags,
                "collectId", had == null ? 0 : i(had, "id"), "isCollect", had == null ? 0 : 1);
    }

    JsonObject teacher(JsonObject t, Req r) {
        return obj("id", i(t, "id"), "teacherName", s(t, "teacherName"), "headImg", url(r, s(t, "headImg")), "subject", s(t, "subject"),
                "teachAge", i(t, "teachAge"), "description", s(t, "description"), "score", d(t, "score"), "schoolId", i(t, "schoolId"),
                "schoolName", s(s.find("schools", i(t, "schoolId")), "name"), "im_username", s(t, "im_username"),
                "commentNum", comments("teacher", i(t, "id")).size());
    }

    /** Kilometres from the latitude and longitude sent (0 when none came), to two places. */
    static double distance(JsonObject sc, Req r) {
        double lat = r.d("latitude"), lng = r.d("longitude");
        if (Double.isNaN(lat) || Double.isNaN(lng)) return 0;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(d(sc, "latitude"));
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(d(sc, "longitude") - lng) / 2), 2);
        return Math.round(2 * 6371.0 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    List<JsonObject> comments(String kind, int id) {
        return filter("comments", o -> s(o, "kind").equals(kind) && i(o, "targetId") == id);
    }

    JsonObject homework(JsonObject o, Req r) {
        JsonObject cl = s.find("classes", i(o, "classId")), c = course(i(cl, "courseId"));
        return obj("id", i(o, "id"), "is_read", i(o, "is_read"), "topic", s(o, "topic"), "content", s(o, "content"),
                "image_url", url(r, s(o, "image_url")), "create_time", s(o, "create_time"), "course_name", s(c, "courseName"),
                "orderclass_name", s(cl, "orderclassName"), "student_id", i(o, "studentId"),
                "student_name", s(s.find("students", i(o, "studentId")), "studentName"),
                "teacher_name", s(s.find("teachers", i(cl, "teacherId")), "teacherName"));
    }

    // ---- the timetable ----

    /** Each lesson day of a class: {day, start, end, time} from its weekly times between its start and end dates. */
    static List<String[]> classDays(JsonObject cl) {
        List<String[]> out = new ArrayList<>();
        LocalDate end = date(s(cl, "endTime"));
        for (LocalDate d = date(s(cl, "startTime")); !d.isAfter(end); d = d.plusDays(1))
            for (JsonElement w : cl.getAsJsonArray("list")) {
                String time = s(w.getAsJsonObject(), "time");
                if (d.getDayOfWeek() == DayOfWeek.of(Integer.parseInt(s(w.getAsJsonObject(), "week"))))
                    out.add(new String[]{d.toString(), time.split("-")[0].trim(), time.split("-")[1].trim(), time});
            }
        return out;
    }

    /** The lessons of the parent's children (or one child) in classes they hold a seat in, by day and time. */
    List<JsonObject> lessons(JsonObject me, int studentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : children(me, studentId))
            for (JsonObject o : orders(me, i(st, "id"))) {
                if (i(o, "order_status") == 4) continue;
                JsonObject cl = s.find("classes", i(o, "classId")), c = course(i(cl, "courseId")), sc = s.find("schools", i(c, "schoolId"));
                for (String[] d : classDays(cl))
                    out.add(obj("day", d[0], "class_time", d[3], "start_time", d[1], "end_time", d[2], "course_name", s(c, "courseName"),
                            "orderclass_name", s(cl, "orderclassName"), "school_name", s(sc, "name"), "student_name", s(st, "studentName"),
                            "classroom_name", s(cl, "roomName"), "teacher_name", s(s.find("teachers", i(cl, "teacherId")), "teacherName"),
                            "position", s(sc, "position"), "student_id", i(st, "id"), "orderclass_id", i(cl, "id"), "course_id", i(c, "id"),
                            "school_id", i(sc, "id"), "order_id", i(o, "id")));
            }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "day") + s(o, "start_time")).thenComparing(o -> s(o, "student_name")));
        return out;
    }

    /** The class's lesson days, each marked "1" when it overlaps a lesson of the child (or any child for 0). */
    List<JsonObject> compare(JsonObject me, Req r) {
        JsonObject cl = s.find("classes", r.i("orderclass_id", 0));
        if (cl == null) throw new Fail(1, "没有这个班级");
        JsonObject c = course(i(cl, "courseId")), sc = s.find("schools", i(c, "schoolId"));
        List<JsonObject> mine = lessons(me, r.i("student_id", 0));
        List<JsonObject> out = new ArrayList<>();
        for (String[] d : classDays(cl)) {
            List<String> clash = new ArrayList<>();
            for (JsonObject o : mine)
                if (i(o, "orderclass_id") != i(cl, "id") && s(o, "day").equals(d[0])
                        && s(o, "start_time").compareTo(d[2]) < 0 && d[1].compareTo(s(o, "end_time")) < 0)
                    clash.add(s(o, "student_name") + " " + s(o, "course_name") + " " + s(o, "class_time"));
            out.add(obj("day", d[0], "classTime", d[3], "className", s(cl, "orderclassName"), "courseName", s(c, "courseName"),
                    "schoolName", s(sc, "name"), "classLocal", s(cl, "roomName"), "position", s(sc, "position"),
                    "isConflict", clash.isEmpty() ? "0" : "1", "conflict", String.join("; ", clash)));
        }
        return out;
    }

    /** A date as yyyy-M-d, padded or not. */
    static LocalDate date(String text) {
        String[] p = text.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].split(" ")[0]));
        } catch (RuntimeException e) {
            throw new Fail(1, "日期格式不对: " + text);
        }
    }

    // ---- lists ----

    List<JsonObject> filter(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rows(table)) if (keep.test(o)) out.add(o);
        return out;
    }

    static <T> List<Object> map(List<T> list, java.util.function.Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : list) out.add(f.apply(t));
        return out;
    }

    /** Sorted by a field, numerically when both values are numbers. */
    static List<JsonObject> sorted(List<JsonObject> list, String key, boolean desc) {
        Comparator<JsonObject> by = (a, b) -> {
            String x = s(a, key), y = s(b, key);
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(desc ? by.reversed() : by);
        return out;
    }

    /** {total, rows} for pageNum (or pageNo), 1-based, and pageSize (20 when not sent). */
    static JsonObject page(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 20)), num = Math.max(1, r.i("pageNum", r.i("pageNo", 1)));
        int from = Math.min(all.size(), (num - 1) * size);
        return obj("total", all.size(), "pageNum", num, "pageSize", size, "rows", all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Copies the parameters that came non-empty onto the row. */
    static void copy(Req r, JsonObject row, String... keys) {
        for (String k : keys) if (!r.s(k).isEmpty()) row.addProperty(k, r.s(k));
    }

    // ---- views/*.jsp ----

    /** The page as HTML, or null for an unknown page or record (a 404). */
    String page(String name, Req r) {
        StringBuilder b = new StringBuilder();
        switch (name) {
            case "courseContent.jsp": {
                JsonObject c = s.find("courses", r.i("course_id", 0));
                if (c == null) return null;
                JsonObject sc = s.find("schools", i(c, "schoolId"));
                b.append(img(url(r, s(c, "imageUrl")))).append(h(2, s(c, "courseName"))).append(p(s(sc, "name") + " · ¥" + s(c, "coursePrize")
                        + " · 共" + s(c, "classHour") + "课时 · 评分" + s(c, "courseScore"))).append(p(s(c, "content"))).append(h(3, "班级"));
                for (JsonObject cl : filter("classes", o -> i(o, "courseId") == i(c, "id"))) {
                    JsonObject row = classRow(cl, r);
                    StringBuilder times = new StringBuilder();
                    for (JsonElement w : cl.getAsJsonArray("list"))
                        times.append(" 周").append("一二三四五六日".charAt(i(w.getAsJsonObject(), "week") - 1)).append(s(w.getAsJsonObject(), "time"));
                    b.append(p(s(row, "orderclassName") + "：" + s(row, "startTime") + " 至 " + s(row, "endTime") + "，" + times.toString().trim()
                            + "，主讲" + s(row, "teacherName") + "，" + s(row, "roomName") + "，已报名" + s(row, "studentNum") + "/" + s(row, "totalNum")));
                }
                return html(s(c, "courseName"), b);
            }
            case "schoolContent.jsp": {
                JsonObject sc = s.find("schools", r.i("school_id", 0));
                if (sc == null) return null;
                JsonObject row = school(sc, r, null);
                b.append(img(s(row, "logo"))).append(h(2, s(sc, "name"))).append(p(s(sc, "position") + " · 电话 " + s(sc, "tel") + " · 评分" + s(sc, "sorce")))
                        .append(p(s(sc, "description"))).append(p(s(sc, "content"))).append(h(3, "设施"));
                List<String> tags = new ArrayList<>();
                for (JsonElement t : row.getAsJsonArray("existTags")) tags.add(s(t.getAsJsonObject(), "tagName"));
                b.append(p(String.join("、", tags))).append(h(3, "老师"));
                for (JsonObject t : filter("teachers", o -> i(o, "schoolId") == i(sc, "id")))
                    b.append(p(s(t, "teacherName") + "（" + s(t, "subject") + "，教龄" + s(t, "teachAge") + "年）"));
                return html(s(sc, "name"), b);
            }
            case "teacherContent.jsp": {
                JsonObject t = s.find("teachers", r.i("teacher", 0));
                if (t == null) return null;
                b.append(img(url(r, s(t, "headImg")))).append(h(2, s(t, "teacherName")))
                        .append(p(s(s.find("schools", i(t, "schoolId")), "name") + " · " + s(t, "subject") + " · 教龄" + s(t, "teachAge") + "年 · 评分" + s(t, "score")))
                        .append(p(s(t, "description"))).append(h(3, "所授班级"));
                for (JsonObject cl : filter("classes", o -> i(o, "teacherId") == i(t, "id")))
                    b.append(p(s(course(i(cl, "courseId")), "courseName") + " · " + s(cl, "orderclassName")));
                return html(s(t, "teacherName"), b);
            }
            case "courseComment.jsp":
                return commentPage("course", r.i("course_id", 0), r);
            case "schoolComment.jsp":
                return commentPage("school", r.i("id", 0), r);
            case "teacherComment.jsp":
                return commentPage("teacher", r.i("id", 0), r);
            case "signCourseDetail.jsp": {
                JsonObject o = s.find("orders", r.i("id", 0));
                if (o == null) return null;
                JsonObject row = orderRow(o, r), cl = classRow(s.find("classes", i(o, "classId")), r), sc = s.find("schools", i(o, "schoolId"));
                String[] status = {"", "待付款", "待评价", "已评价", "已取消"};
                b.append(img(s(row, "image_url"))).append(h(2, s(row, "course_name") + " · " + s(row, "orderclass_name")))
                        .append(p("订单号 " + s(row, "order_no") + " · " + status[Math.min(4, Math.max(0, i(o, "order_status")))] + " · ¥" + s(o, "money")))
                        .append(p("学生：" + s(row, "student_name") + " · 报名时间 " + s(row, "create_time")))
                        .append(p("上课时间：" + s(cl, "startTime") + " 至 " + s(cl, "endTime") + " · 主讲 " + s(cl, "teacherName") + " · " + s(cl, "roomName")))
                        .append(p(s(sc, "name") + " · " + s(sc, "position") + (Double.isNaN(r.d("latitude")) ? "" : " · 距您" + distance(sc, r) + "公里")))
                        .append(h(3, "我的评价"));
                for (JsonObject c : filter("comments", x -> i(x, "orderId") == i(o, "id")))
                    b.append(p(KIND_NAMES.get(s(c, "kind")) + "评价")).append(comment(c, r));
                return html("报名课程详情", b);
            }
            default:
                return null;
        }
    }

    String commentPage(String kind, int id, Req r) {
        JsonObject target = s.find(KIND_TABLES.get(kind), id);
        if (target == null) return null;
        String name = s(target, kind.equals("school") ? "name" : kind.equals("course") ? "courseName" : "teacherName");
        StringBuilder b = new StringBuilder(h(2, name + " 的评价"));
        List<JsonObject> list = sorted(comments(kind, id), "createTime", true);
        b.append(p(list.isEmpty() ? "暂无评价" : "共" + list.size() + "条评价"));
        for (JsonObject c : list) b.append(comment(c, r));
        return html(name, b);
    }

    String comment(JsonObject c, Req r) {
        JsonObject who = s.find("parents", i(c, "parentId"));
        StringBuilder b = new StringBuilder("<div class=\"comment\">")
                .append(p((who == null ? "匿名用户" : s(who, "nickname")) + " · " + "★★★★★☆☆☆☆☆".substring(5 - i(c, "score"), 10 - i(c, "score")) + " · " + s(c, "createTime")))
                .append(p(s(c, "content")));
        for (String key : s(c, "images").split(",")) if (!key.trim().isEmpty()) b.append(img(url(r, key.trim())));
        if (!s(c, "video").isEmpty()) b.append("<video controls src=\"").append(esc(url(r, s(c, "video")))).append("\"></video>");
        return b.append("</div>\n").toString();
    }

    static String html(String title, CharSequence body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px}img{max-width:100%}"
                + ".comment{border-top:1px solid #ddd;padding:6px 0}</style></head>\n<body>\n" + body + "</body></html>\n";
    }

    static String h(int level, String text) {
        return "<h" + level + ">" + esc(text) + "</h" + level + ">\n";
    }

    static String p(String text) {
        return "<p>" + esc(text) + "</p>\n";
    }

    static String img(String src) {
        return src.isEmpty() ? "" : "<img src=\"" + esc(src) + "\">\n";
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
