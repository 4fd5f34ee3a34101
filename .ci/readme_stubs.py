#!/usr/bin/env python3
"""Rewrites the README's "Stand-ins in stubs/" section from each stub file's first line (run from the root)."""
import os, re, subprocess
root = os.getcwd()
files = sorted(subprocess.run(["git", "ls-files", "stubs"], capture_output=True, text=True).stdout.split()
               + subprocess.run(["git", "ls-files", "--others", "--exclude-standard", "stubs"], capture_output=True, text=True).stdout.split())
lines = ["## Stand-ins in stubs/", "",
         "Outside code that can't be had here, each file's first line saying what it stands in for. They are",
         "stand-ins, not defects: the UI layer lays out and draws nothing, the player decodes nothing, Sentry",
         "sends nothing.", ""]
for f in files:
    first = open(f, encoding="utf-8", errors="replace").readline().strip()
    first = re.sub(r"^(//|#|/\*+)\s*", "", first).rstrip("*/ ").strip()
    lines.append(f"- `{f[len('stubs/'):]}`: {first}")
text = open("README.md").read()
start = text.index("## Stand-ins in stubs/")
end = text.index("\n## ", start + 5)
text = text[:start] + "\n".join(lines) + "\n" + text[end:]
open("README.md", "w").write(text)
