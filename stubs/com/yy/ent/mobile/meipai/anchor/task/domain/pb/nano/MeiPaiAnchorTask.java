// Stand-in for the live server's anchor task messages (nano style).
package com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano;

public final class MeiPaiAnchorTask {
    public static final class TaskBroadcast {
        public int type;
        public String content = "";
        public int taskId;
        public String taskName = "";
        public String progressText = "";
        public int level;
    }

    public static final class QueryTaskReq {
        public long anchorUid;
    }

    public static final class QueryTaskResp {
        public long anchorUid;
        public int result;
        /** AnchorTaskInfo as JSON. */
        public String json = "";
    }
}
