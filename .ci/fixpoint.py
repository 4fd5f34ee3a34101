#!/usr/bin/env python3
"""Staged-build fixpoint: tries to bring left-out files in.

Usage (from the project root): python3 .ci/fixpoint.py [candidates-file]
Without a candidates file every left-out file is tried. With --all-src, any file under src/main/java
that fails (also one not on the list, e.g. after a merge) is put on the list instead of stopping. Runs `mvn compile` repeatedly,
putting every file that errors back on the left-out list, until the build is green. A left-out file whose
class a stand-in in stubs/ declares under the same name (a library copy that stays out) is not tried.
"""
import re, shutil, subprocess, sys, os

ROOT = os.getcwd()
LEFT = os.path.join(ROOT, "left-out.txt")
ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::|\:\[)")

def read(path):
    return [l.strip() for l in open(path) if l.strip()]

def write(lines):
    with open(LEFT, "w") as f:
        f.write("".join(l + "\n" for l in sorted(set(lines))))

def first_commit_files():
    root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
    return set(subprocess.run(["git", "ls-tree", "-r", "--name-only", root], capture_output=True, text=True).stdout.split())

def stub_classes():
    names = set()
    decl = re.compile(r"^(?:[a-z]+ )*(?:class|interface|object|enum class|typealias) (\w+)", re.M)
    folder = os.path.join(ROOT, "stubs", "unnamed")
    for f in os.listdir(folder):
        names.update(decl.findall(open(os.path.join(folder, f), errors="ignore").read()))
    return names

def stubbed_copy(path, stubbed):
    """True when path is a copy in unnamed of a class that a stand-in declares."""
    name = os.path.splitext(os.path.basename(path))[0]
    if not path.startswith("src/main/java/unnamed/") or name not in stubbed:
        return False
    return path.endswith(".java") or re.search(r"\b(?:class|object|interface) " + name + r"\b", open(path).read()) is not None

def main():
    args = [a for a in sys.argv[1:] if a != "--all-src"]
    all_src = len(args) < len(sys.argv) - 1
    left = set(read(LEFT))
    cand = set(read(args[0])) if args else set(left)
    # A.2.java can never compile under its name
    cand = {c for c in cand if not re.search(r"\.\d+\.java$", c)}
    # A second declaration of a class the build already holds (README, "Staying out for good").
    cand -= {"src/main/java/unnamed/StreamSelector.java"}
    stubbed = stub_classes()
    cand = {c for c in cand if not stubbed_copy(c, stubbed)}
    tried = left - cand
    write(tried)
    staged = os.path.join(ROOT, "target/staged/")
    for it in range(60):
        # Classes of files that are out again must not satisfy the others: compile from empty.
        shutil.rmtree(os.path.join(ROOT, "target/classes"), ignore_errors=True)
        out = subprocess.run(["mvn", "-o", "-B", "-q", "compile"], capture_output=True, text=True).stdout
        bad = set()
        other = []
        for line in out.splitlines():
            m = ERR.match(line)
            if m:
                p = m.group(1)
                if p.startswith(staged) and (p[len(staged):] in cand or all_src):
                    bad.add(p[len(staged):])
                else:
                    other.append(line)
        if other and not bad:
            print("errors outside the staged sources:\n" + "\n".join(other[:40]))
            return 1
        if not bad:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print(out[-3000:])
                return 1
            print(f"green after {it} rounds")
            return 0
        cur = set(read(LEFT))
        write(cur | bad)
        print(f"round {it}: {len(bad)} files out, {len(set(read(LEFT)))} left out", flush=True)
    return 1

sys.exit(main())
