/*
 * Indents JSON output by nesting depth: d raises the depth and sets l, e passes a newline and then
 * json.a.g once per level to k, f calls e unless l is set, n passes a space to h, and o lowers the
 * depth.
 */
package unnamed;

public final class PrettyJsonWriter extends Eu {

    public final ve0 json;

    public int indentLevel;

    public PrettyJsonWriter(pf0 sink, ve0 json) {
        super(sink);
        Cd0.A(json, "json");
        this.json = json;
    }

    @Override
    public final void d() {
        this.l = true;
        this.indentLevel++;
    }

    @Override
    public final void e() {
        this.l = false;
        this.k("\n");
        int i = this.indentLevel;
        for (int j = 0; j < i; j++) {
            this.k(this.json.a.g);
        }
    }

    @Override
    public final void f() {
        // Right after d, f only clears l and skips the line break; later calls start a new
        // indented line.
        if (this.l) {
            this.l = false;
        } else {
            this.e();
        }
    }

    @Override
    public final void n() {
        this.h(' ');
    }

    @Override
    public final void o() {
        // Only the depth changes here; the next e uses it, and below zero e writes just the
        // newline.
        this.indentLevel--;
    }
}
