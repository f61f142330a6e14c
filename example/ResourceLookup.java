/** Prints R's ids for TYPE NAME pairs given at run time: TYPE/NAME = VALUE, or no TYPE/NAME. */
public class ResourceLookup {
    public static void main(String[] args) throws Exception {
        int status = 0;
        // Arguments are taken in TYPE NAME pairs; an unpaired last argument is skipped, so three
        // arguments give one lookup.
        for (int i = 0; i + 1 < args.length; i += 2) {
            String type = args[i], name = args[i + 1];
            Object value;
            try {
                // The nested class is loaded by its binary name R$type, and its static field is
                // read with a null receiver.
                value = Class.forName("com.ht.htloginsdk.R$" + type).getField(name).get(null);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                System.out.println("no " + type + "/" + name);
                // One failed lookup is enough to make the process exit with 1 instead of 0.
                status = 1;
                continue;
            }
            System.out.println(type + "/" + name + " = " + format(type, value));
        }
        System.exit(status);
    }

    private static String format(String type, Object value) {
        // Arrays print as a braced list, e.g. ids 1 and 2 give {0x00000001, 0x00000002}.
        if (value instanceof int[]) {
            StringBuilder ids = new StringBuilder();
            for (int id : (int[]) value) {
                ids.append(ids.length() == 0 ? "" : ", ").append(String.format("0x%08x", id));
            }
            return "{" + ids + "}";
        }
        // Scalar styleable fields print in decimal, while other types print as eight-digit hex.
        return type.equals("styleable") ? value.toString() : String.format("0x%08x", (Integer) value);
    }
}
