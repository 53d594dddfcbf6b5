// Stand-in for the app's backend: mine and settings endpoints (registered by BackendServer.main).

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class MineApi extends BackendServer {
    /** Real-name verifications started: certifyId → {userId, realName, cardNum}. */
    static final Map<String, JsonObject> certifications = new HashMap<>();

    static void init() {
        // real-name verification (N5): faceRecognition hands out the certifyId the face check runs
        // with, recognitionResult records the passed check on the user, whom myUserCenter reports
        on("user/userCertification/faceRecognition", r -> {
            JsonObject u = r.user();
            if (r.get("realName").isEmpty() || r.get("cardNum").isEmpty() || r.get("MetaInfo").isEmpty()) {
                throw new Fail("0", "请填写姓名和身份证号码");
            }
            String certifyId = UUID.randomUUID().toString().replace("-", "");
            JsonObject started = new JsonObject();
            started.addProperty("userId", str(u, "id"));
            started.addProperty("realName", r.get("realName"));
            started.addProperty("cardNum", r.get("cardNum"));
            certifications.put(certifyId, started);
            return certifyId;
        });
        on("user/userCertification/recognitionResult", r -> {
            JsonObject u = r.user();
            JsonObject started = certifications.get(r.get("certifyId"));
            if (started == null || !str(started, "userId").equals(str(u, "id"))
                    || !str(started, "cardNum").equals(r.get("idCard")) || !str(started, "realName").equals(r.get("userName"))) {
                throw new Fail("0", "认证信息不匹配");
            }
            certifications.remove(r.get("certifyId"));
            u.addProperty("isCertification", 1);
            u.addProperty("realName", r.get("userName"));
            u.addProperty("idCard", r.get("idCard"));
            return null;
        });
    }
}
