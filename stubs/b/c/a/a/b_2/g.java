package b.c.a.a.b_2;

/** Stand-in for the root shell library: runs su through java.lang.Process. */
public class g {

    /** Whether a root shell answers: su -c id prints uid=0; an error counts as no root. */
    public static boolean a() {
        try {
            return run("id").contains("uid=0");
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs each command through su. */
    public static void a(String[] commands) throws Exception {
        for (String command : commands) {
            run(command);
        }
    }

    private static String run(String command) throws Exception {
        Process process = new ProcessBuilder("su", "-c", command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return out;
    }
}
