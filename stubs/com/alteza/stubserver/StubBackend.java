/*
 * Stand-in for the app's backend, which cannot be had: the state (accounts, sessions, SMS tokens,
 * articles, app version, uploads, reports, config) and the answer to every command the app's
 * operations send. StubServer carries requests to it over TCP and serves its files over HTTP.
 * Data file format: see the first lines of stubs/server-data.properties.
 */
package com.alteza.stubserver;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import gjj.account.account_api.AccountInfo;
import gjj.account.account_api.ApplyRetrieveReq;
import gjj.account.account_api.ApplyRetrieveRsp;
import gjj.account.account_api.GetMobileRegisterTokenReq;
import gjj.account.account_api.GetMobileRegisterTokenRsp;
import gjj.account.account_api.GetUserInfoRsp;
import gjj.account.account_api.IdType;
import gjj.account.account_api.LoginReq;
import gjj.account.account_api.LoginRsp;
import gjj.account.account_api.RegisterByMobileReq;
import gjj.account.account_api.RegisterByMobileRsp;
import gjj.account.account_api.RetrievePasswordReq;
import gjj.account.account_api.RetrievePasswordRsp;
import gjj.account.account_api.VerifyRetrieveReq;
import gjj.account.account_api.VerifyRetrieveRsp;
import gjj.article_portal.Article;
import gjj.article_portal.ArticleByCategory;
import gjj.article_portal.ArticleCategory;
import gjj.article_portal.GetLatestArticleReq;
import gjj.article_portal.GetLatestArticleRsp;
import gjj.common.Header;
import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppSourceIpTable;
import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;
import gjj.construct.patrol_api.GetReportByIdReq;
import gjj.construct.patrol_api.GetReportByIdRsp;
import gjj.monitor.monitor_api.AppReportReq;
import gjj.monitor.monitor_api.AppReportRsp;
import gjj.project.project_comm_api.Report;
import gjj.session.session_api.LogoutRsp;
import gjj.upload.upload_api.UploadAppId;
import gjj.upload.upload_api.UploadReq;
import gjj.upload.upload_api.UploadRsp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StubBackend {

    // Result codes, copied from com.alteza.common.module.net.api.ApiConstants.
    static final int RESULT_OK = 0;
    static final int RESULT_FAILED = 1;
    static final int ERROR_SESSION_EXPIRED = 200000;
    static final int ERROR_SESSION_INVALID = 200001;
    static final int ERROR_ACCOUNT_NOT_FOUND = 200100;
    static final int ERROR_ACCOUNT_EXISTS = 200101;
    static final int ERROR_TOKEN_INVALID = 200102;
    static final int ERROR_PASSWORD_WRONG = 200104;
    static final int ERROR_MOBILE_INVALID = 200105;
    static final int ERROR_CODE_EXPIRED = 200106;
    static final int ERROR_UPLOAD_TOO_LARGE = 208001;
    static final int ERROR_UPLOAD_TYPE = 208002;
    static final int ERROR_FILE_MISSING = 102001;

    static final long TOKEN_LIFETIME_MS = 10 * 60 * 1000L;
    static final int MAX_UPLOAD_BYTES = 8 * 1024 * 1024;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /** An answer with a non-zero result code and the text the user reads. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String prompt) {
            super(prompt);
            this.code = code;
        }
    }

    private static final class Account {
        String uid, mobile, email, password, nickname;
        int avatarId;
    }

    private static final class Session {
        final Account account;
        final long expiresAtMs;

        Session(Account account, long expiresAtMs) {
            this.account = account;
            this.expiresAtMs = expiresAtMs;
        }
    }

    /** A token sent by SMS or mail (or a reset token), bound to an account id. */
    private static final class Code {
        final String id, value;
        final long expiresAtMs;

        Code(String id, String value, long expiresAtMs) {
            this.id = id;
            this.value = value;
            this.expiresAtMs = expiresAtMs;
        }
    }

    static final class ArticleData {
        int id, createTime;
        ArticleCategory category;
        String title, summary, pagePath, thumbPath;
    }

    private final Wire wire = new Wire();
    private final SecureRandom random = new SecureRandom();
    private final File uploadDir;
    private final Properties data = new Properties();
    private final Map<String, Account> accountsById = new HashMap<>();   // mobile or e-mail -> account
    private final Map<String, Account> accountsByUid = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();       // token -> session
    private final Map<String, Code> registerCodes = new HashMap<>();     // mobile -> code
    private final Map<String, Code> retrieveCodes = new HashMap<>();     // id -> code
    private final Map<String, Code> resetTokens = new HashMap<>();       // reset token -> code
    private final Map<String, String> lastSent = new HashMap<>();        // id -> last token sent
    private final Map<ArticleCategory, String> categoryNames = new LinkedHashMap<>();
    private final List<ArticleData> articles = new ArrayList<>();
    private final Map<String, Integer> reports = new HashMap<>();
    private final List<AppReportReq> appReports = new ArrayList<>();
    private final byte[] packageBytes;
    private final long sessionTtlMs;
    private int nextUid = 20001;
    private int uploadSeq;

    StubBackend(File dataFile, File uploadDir) throws IOException {
        this.uploadDir = uploadDir;
        try (Reader in = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            data.load(in);
        }
        for (String key : new TreeSet<>(data.stringPropertyNames())) {
            String[] v = data.getProperty(key).split("\\|", -1);
            if (key.startsWith("account.")) {
                Account a = new Account();
                a.uid = key.substring("account.".length());
                if (v[0].contains("@")) {
                    a.email = v[0];
                } else {
                    a.mobile = v[0];
                }
                a.password = v[1];
                a.nickname = v.length > 2 ? v[2] : "";
                a.avatarId = v.length > 3 ? Integer.parseInt(v[3].trim()) : 0;
                addAccount(a);
            } else if (key.startsWith("category.") && !data.getProperty(key).trim().isEmpty()) {
                categoryNames.put(ArticleCategory.valueOf(key.substring("category.".length())), data.getProperty(key));
            } else if (key.startsWith("article.")) {
                ArticleData a = new ArticleData();
                a.id = Integer.parseInt(key.substring("article.".length()));
                a.category = ArticleCategory.valueOf(v[0].trim());
                a.createTime = Integer.parseInt(v[1].trim());
                a.title = v[2];
                a.summary = v[3];
                a.pagePath = v[4].trim();
                a.thumbPath = v[5].trim();
                articles.add(a);
            } else if (key.startsWith("report.")) {
                reports.put(key.substring("report.".length()), Integer.parseInt(v[0].trim()));
            }
        }
        articles.sort((x, y) -> Integer.compare(y.createTime, x.createTime));
        sessionTtlMs = Long.parseLong(data.getProperty("session.ttl", "604800").trim()) * 1000L;
        packageBytes = buildPackage();
    }

    private void addAccount(Account a) {
        accountsById.put(a.mobile != null ? a.mobile : a.email, a);
        accountsByUid.put(a.uid, a);
    }

    private long now() {
        return System.currentTimeMillis();
    }

    synchronized String lastSmsToken(String id) {
        return lastSent.get(id);
    }

    synchronized int sessionCount() {
        return sessions.size();
    }

    synchronized int appReportCount() {
        return appReports.size();
    }

    File getUploadDir() {
        return uploadDir;
    }

    /**
     * Answers one request. Returns the answer's body; throws ApiError for an error answer.
     * port/httpBase describe this server, for the answers that point back at it.
     */
    synchronized Message handle(Header header, byte[] body, int port, String httpBase) throws ApiError {
        String cmd = header.str_cmd == null ? "" : header.str_cmd;
        try {
            switch (cmd) {
                case "account.Login":
                    return login(wire.parseFrom(body, LoginReq.class));
                case "account.GetUserInfo":
                    return new GetUserInfoRsp(accountInfo(session(header).account));
                case "session.Logout":
                    session(header);
                    sessions.remove(header.str_token);
                    return new LogoutRsp();
                case "account.GetMobileRegisterToken":
                    return getRegisterToken(wire.parseFrom(body, GetMobileRegisterTokenReq.class));
                case "account.RegisterByMobile":
                    return register(wire.parseFrom(body, RegisterByMobileReq.class));
                case "account.ApplyRetrieve":
                    return applyRetrieve(wire.parseFrom(body, ApplyRetrieveReq.class));
                case "account.VerifyRetrieve":
                    return verifyRetrieve(wire.parseFrom(body, VerifyRetrieveReq.class));
                case "account.RetrievePassword":
                    return retrievePassword(wire.parseFrom(body, RetrievePasswordReq.class));
                case "erp.portal.article.GetLatestArticle":
                    return latestArticles(wire.parseFrom(body, GetLatestArticleReq.class), httpBase);
                case "config.CheckUpgrade":
                    return checkUpgrade(header, httpBase);
                case "config.AppGetConfig":
                    return config(port, httpBase);
                case "upload.Upload":
                    return upload(wire.parseFrom(body, UploadReq.class), httpBase);
                case "construct.GetReportById":
                    return report(wire.parseFrom(body, GetReportByIdReq.class));
                case "monitor.AppReport":
                    appReports.add(wire.parseFrom(body, AppReportReq.class));
                    return new AppReportRsp();
                default:
                    throw new ApiError(RESULT_FAILED, "Unknown command: " + cmd);
            }
        } catch (IOException e) {
            throw new ApiError(RESULT_FAILED, "The request could not be read.");
        }
    }

    private Session session(Header header) throws ApiError {
        Session s = header.str_token == null ? null : sessions.get(header.str_token);
        if (s == null || !s.account.uid.equals(header.str_uid)) {
            throw new ApiError(ERROR_SESSION_INVALID, "Please log in again.");
        }
        if (s.expiresAtMs <= now()) {
            sessions.remove(header.str_token);
            throw new ApiError(ERROR_SESSION_EXPIRED, "Your session has expired, please log in again.");
        }
        return s;
    }

    private Account account(Integer type, String id) throws ApiError {
        Account a = id == null ? null : accountsById.get(id.trim());
        boolean typeMatches = a != null && (type == null || type == 0
                || (type == IdType.ID_TYPE_MOBILE.getValue()) == (a.mobile != null));
        if (!typeMatches) {
            throw new ApiError(ERROR_ACCOUNT_NOT_FOUND, "No account for " + id + ".");
        }
        return a;
    }

    private static AccountInfo accountInfo(Account a) {
        int type = (a.mobile != null ? IdType.ID_TYPE_MOBILE : IdType.ID_TYPE_EMAIL).getValue();
        return new AccountInfo(a.uid, a.nickname, a.mobile, a.email, a.avatarId, type);
    }

    private LoginRsp login(LoginReq req) throws ApiError {
        Account a = account(req.ui_type, req.str_id);
        if (!a.password.equals(req.str_pwd)) {
            throw new ApiError(ERROR_PASSWORD_WRONG, "Wrong password.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiresAt = now() + sessionTtlMs;
        sessions.put(token, new Session(a, expiresAt));
        return new LoginRsp(token, (int) (expiresAt / 1000L), accountInfo(a));
    }

    /** Makes a six-digit token for id, "sends" it (prints it, standing in for the gateway) and returns it. */
    private Code send(String id, Map<String, Code> codes) {
        String value;
        do {
            value = String.format("%06d", random.nextInt(1000000));
        } while (value.equals(lastSent.get(id)));
        Code code = new Code(id, value, now() + TOKEN_LIFETIME_MS);
        codes.put(id, code);
        lastSent.put(id, value);
        System.out.println((id.contains("@") ? "Mail to " : "SMS to ") + id + ": " + value);
        return code;
    }

    /** Checks a sent token: missing or different is invalid, old is expired. */
    private void check(Code code, String value) throws ApiError {
        if (code == null || value == null || !code.value.equals(value.trim())) {
            throw new ApiError(ERROR_TOKEN_INVALID, "The verification code is wrong.");
        }
        if (code.expiresAtMs <= now()) {
            throw new ApiError(ERROR_CODE_EXPIRED, "The verification code has expired, please ask for a new one.");
        }
    }

    private GetMobileRegisterTokenRsp getRegisterToken(GetMobileRegisterTokenReq req) throws ApiError {
        String mobile = req.str_mobile == null ? "" : req.str_mobile.trim();
        if (!MOBILE.matcher(mobile).matches()) {
            throw new ApiError(ERROR_MOBILE_INVALID, "Please enter a valid mobile number.");
        }
        if (accountsById.containsKey(mobile)) {
            throw new ApiError(ERROR_ACCOUNT_EXISTS, "This mobile number is already registered.");
        }
        send(mobile, registerCodes);
        return new GetMobileRegisterTokenRsp();
    }

    private RegisterByMobileRsp register(RegisterByMobileReq req) throws ApiError {
        String mobile = req.str_mobile == null ? "" : req.str_mobile.trim();
        if (accountsById.containsKey(mobile)) {
            throw new ApiError(ERROR_ACCOUNT_EXISTS, "This mobile number is already registered.");
        }
        check(registerCodes.get(mobile), req.str_sms);
        if (req.str_pwd == null || req.str_pwd.isEmpty()) {
            throw new ApiError(RESULT_FAILED, "Please enter a password.");
        }
        registerCodes.remove(mobile);
        Account a = new Account();
        do {
            a.uid = String.valueOf(nextUid++);
        } while (accountsByUid.containsKey(a.uid));
        a.mobile = mobile;
        a.password = req.str_pwd;
        a.nickname = req.str_nickname == null ? "" : req.str_nickname;
        addAccount(a);
        return new RegisterByMobileRsp(a.uid);
    }

    private ApplyRetrieveRsp applyRetrieve(ApplyRetrieveReq req) throws ApiError {
        Account a = account(req.ui_type, req.str_id);
        send(a.mobile != null ? a.mobile : a.email, retrieveCodes);
        return new ApplyRetrieveRsp();
    }

    /** The request names no account, so the token itself finds the recovery it belongs to. */
    private VerifyRetrieveRsp verifyRetrieve(VerifyRetrieveReq req) throws ApiError {
        Code found = null;
        for (Code c : retrieveCodes.values()) {
            if (req.str_token != null && c.value.equals(req.str_token.trim())) {
                found = c;
            }
        }
        check(found, req.str_token);
        retrieveCodes.remove(found.id);
        String reset = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(reset, new Code(found.id, reset, now() + TOKEN_LIFETIME_MS));
        return new VerifyRetrieveRsp(reset);
    }

    private RetrievePasswordRsp retrievePassword(RetrievePasswordReq req) throws ApiError {
        Account a = account(req.ui_type, req.str_id);
        Code reset = req.str_token == null ? null : resetTokens.get(req.str_token);
        String id = a.mobile != null ? a.mobile : a.email;
        check(reset != null && reset.id.equals(id) ? reset : null, req.str_token);
        if (req.bytes_new_pwd == null || req.bytes_new_pwd.size() == 0) {
            throw new ApiError(RESULT_FAILED, "Please enter a new password.");
        }
        resetTokens.remove(req.str_token);
        a.password = req.bytes_new_pwd.utf8();
        // A new password ends the sessions that the old one opened.
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            if (it.next().account == a) {
                it.remove();
            }
        }
        return new RetrievePasswordRsp();
    }

    private GetLatestArticleRsp latestArticles(GetLatestArticleReq req, String httpBase) {
        int num = req.ui_num == null ? 0 : req.ui_num;
        List<ArticleByCategory> result = new ArrayList<>();
        for (Integer id : req.rpt_int_category_id) {
            ArticleCategory category = null;
            for (ArticleCategory c : ArticleCategory.values()) {
                if (id != null && c.getValue() == id) {
                    category = c;
                }
            }
            String name = categoryNames.get(category);
            if (category == null || name == null) {
                continue;
            }
            List<Article> list = new ArrayList<>();
            for (ArticleData a : articles) {
                if (a.category == category && list.size() < num) {
                    list.add(new Article(a.id, a.title, a.summary, httpBase + a.thumbPath,
                            httpBase + a.pagePath, a.createTime));
                }
            }
            result.add(new ArticleByCategory(category.getValue(), name, list));
        }
        return new GetLatestArticleRsp(result);
    }

    private CheckUpgradeRsp checkUpgrade(Header header, String httpBase) {
        int code = Integer.parseInt(data.getProperty("version.code", "0").trim());
        int asked = header.ui_version_code == null ? 0 : header.ui_version_code;
        if (code <= asked) {
            return new CheckUpgradeRsp.Builder().ui_upgrade_type(UpgradeType.UPGRADE_TYPE_NONE.getValue()).build();
        }
        UpgradeType type = UpgradeType.valueOf("UPGRADE_TYPE_" + data.getProperty("version.upgrade_type", "GENERIC").trim());
        return new CheckUpgradeRsp(type.getValue(), data.getProperty("version.name", ""),
                httpBase + data.getProperty("version.package", "/packages/app.apk").trim(),
                data.getProperty("version.description", ""), packageBytes.length,
                Integer.parseInt(data.getProperty("version.release_time", "0").trim()));
    }

    /** Requests and uploads go to port, the image hosts that the data names to httpBase's address. */
    private AppGetConfigRsp config(int port, String httpBase) {
        List<String> here = Collections.singletonList("127.0.0.1");
        List<AppSourceIpTable> ips = new ArrayList<>();
        for (String domain : data.getProperty("config.photo_hosts", "").trim().split("\\|")) {
            if (!domain.isEmpty()) {
                ips.add(new AppSourceIpTable(domain, httpBase.substring("http://".length())));
            }
        }
        return new AppGetConfigRsp(Integer.parseInt(data.getProperty("config.version", "1").trim()),
                new AppAccessConfig(here, port), new AppPhotoUploadConfig(here, port),
                new AppPhotoDownloadConfig(Integer.parseInt(data.getProperty("config.photo_retry_times", "3").trim()), ips),
                new AppLogConfig(Integer.parseInt(data.getProperty("config.log_level", "0").trim())));
    }

    private UploadRsp upload(UploadReq req, String httpBase) throws ApiError {
        if (req.ui_app_id == null || req.ui_app_id != UploadAppId.E_UPLOAD_APP_LOG.getValue()) {
            throw new ApiError(ERROR_UPLOAD_TYPE, "This kind of file cannot be uploaded.");
        }
        if (req.bytes_data == null || req.bytes_data.size() == 0) {
            throw new ApiError(ERROR_FILE_MISSING, "The file to upload is missing.");
        }
        if (req.bytes_data.size() > MAX_UPLOAD_BYTES) {
            throw new ApiError(ERROR_UPLOAD_TOO_LARGE, "The file is too large to upload.");
        }
        String time = req.str_file_time == null ? "" : req.str_file_time.replaceAll("[^A-Za-z0-9_-]", "");
        String name = "log-" + time + "-" + (++uploadSeq) + ".dat";
        try {
            Files.write(new File(uploadDir, name).toPath(), req.bytes_data.toByteArray());
        } catch (IOException e) {
            throw new ApiError(RESULT_FAILED, "The file could not be stored.");
        }
        return new UploadRsp(httpBase + "/uploads/" + name);
    }

    private GetReportByIdRsp report(GetReportByIdReq req) throws ApiError {
        Integer type = req.str_report_id == null ? null : reports.get(req.str_report_id);
        if (type == null) {
            throw new ApiError(RESULT_FAILED, "This report does not exist.");
        }
        return new GetReportByIdRsp(new Report(req.str_report_id, type));
    }

    // ---- what the HTTP side serves: null when path names nothing ----

    synchronized byte[] httpContent(String path) throws IOException {
        if (path.equals(data.getProperty("version.package", "").trim())) {
            return packageBytes;
        }
        if (path.startsWith("/uploads/") && path.indexOf('/', 9) < 0 && !path.contains("..")) {
            File f = new File(uploadDir, path.substring(9));
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        if (path.matches("/categories/\\d+\\.html")) {
            return categoryPage(Integer.parseInt(path.replaceAll("\\D", ""))).getBytes(StandardCharsets.UTF_8);
        }
        if (path.matches("/app/www/img/user_photo/photo\\d{1,9}\\.jpg")) {
            return png(16, 16, 0xA06040 + Integer.parseInt(path.replaceAll("\\D", "")) * 0x1F3D5B);
        }
        for (ArticleData a : articles) {
            if (path.equals(a.pagePath)) {
                return page(a).getBytes(StandardCharsets.UTF_8);
            }
            if (path.equals(a.thumbPath)) {
                return png(16, 16, 0x3060A0 + a.id * 0x1F3D5B);
            }
        }
        return null;
    }

    private static String page(ArticleData a) {
        String title = escape(a.title);
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1><img src=\"" + escape(a.thumbPath) + "\" width=\"64\" height=\"64\">\n"
                + "<p>" + escape(a.summary) + "</p></body></html>\n";
    }

    /** The articles of the category with that value, or of every category for 0, as links. */
    private String categoryPage(int value) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Articles</title></head>\n<body>");
        for (ArticleData a : articles) {
            if (value == 0 || a.category.getValue() == value) {
                html.append("<p><a href=\"").append(escape(a.pagePath)).append("\">").append(escape(a.title)).append("</a></p>\n");
            }
        }
        return html.append("</body></html>\n").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A w x h PNG of one RGB colour. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);   // scanline filter: none
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h);
        ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The upgrade package: a small zip (as an apk is) naming the version it stands for. */
    private byte[] buildPackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("VERSION"));
            zip.write(("name=" + data.getProperty("version.name", "") + "\ncode="
                    + data.getProperty("version.code", "0").trim() + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
