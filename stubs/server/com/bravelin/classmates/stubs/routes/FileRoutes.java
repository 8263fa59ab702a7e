package com.bravelin.classmates.stubs.routes;

import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;

/**
 * The backend stand-in's files: the seed's images (/img/), pages (/page/) and update download
 * (/download/), kept under stubdata.json's files/ folder, and the cloud bucket (/oss/KEY), whose
 * objects the app's OSSOprUtil puts and deletes over HTTP. What was stored is what is served.
 */
public final class FileRoutes {
    public static void register(StubServer s) {
        for (String folder : new String[]{"/img/", "/page/", "/download/"}) {
            s.route(folder, r -> file(s, r.path));
        }
        s.route("/oss/", r -> {
            if ("PUT".equals(r.method)) {
                s.putFile(r.path, r.body);
                return StubServer.obj("RETURN_MSG", "上传成功");
            }
            if ("DELETE".equals(r.method)) {
                s.putFile(r.path, null);
                return StubServer.obj("RETURN_MSG", "删除成功");
            }
            // The image service's processing ("KEY@100") is not done: the object is answered as stored.
            return file(s, r.path.split("@")[0]);
        });
    }

    /** The file at the path with its content type, or a 404 refusal. */
    static StubServer.Bytes file(StubServer s, String path) {
        byte[] bytes = s.file(path);
        if (bytes == null) {
            throw new Refusal(404, "文件不存在");
        }
        return new StubServer.Bytes(path, bytes);
    }
}
