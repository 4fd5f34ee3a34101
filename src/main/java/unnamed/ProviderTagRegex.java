/*
 * Compiles one shared regex matching an opening bracket followed by one of twelve short codes,
 * captured as group 1, only when the next character is +, ], whitespace or one of two listed
 * symbols.
 */
package unnamed;

public abstract class ProviderTagRegex {
    public static final CompiledRegex providerTagPattern;

    static {
        providerTagPattern = new CompiledRegex(
                StringUtils.build("\\[(",
                        CollectionUtils.join(
                                CollectionsUtil.asList(
                                        new String[]{"putio","rd","ad","pm","tb","dl","ed","oc","st","db","pp","hw"}
                                ),
                                "|", null, null, null, 62
                        ),
                        ")(?=[+\\]\\s\u26a1\u2b07])"), 0
        );
    }
}
