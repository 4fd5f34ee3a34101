/*
 * Three input policies: the default, allowing user input, and preventing user input.
 */
package unnamed;

public enum UserInputPolicy {
    Default,
    UserInput,
    PreventUserInput;

    UserInputPolicy() {
    }
}
