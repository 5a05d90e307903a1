/*
 * Mirrors the department list answer as a two-level tree: each Data is a top-level department and
 * childDepts holds its children, which the picker's left and right lists read.
 */
package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * The answer of /phms/v1/sys/dept/list: the top-level departments, each with its child
 * departments.
 */
public class ChoseDepartmentBean {

    /**
     * A string, not a boolean, so compare it as text.
     */
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * Handed to the right-hand list for the selected department.
         */
        private List<ChildOrg> childDepts;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildOrg> getChildDepts() {
            return childDepts;
        }

        /** A child department. */
        public static class ChildOrg {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
