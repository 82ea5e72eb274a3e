#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml from the committed R.java files of the packages
given (framework, base, rent, account, cs, phonemom), so that aapt keeps their numbers.
aapt v1 needs attr as the first type (0x7f01), where the committed files have anim; neither is pinned."""
import re, sys

DIRS = {'framework': 'privolix/framework', 'base': 'privolix/base', 'rent': 'bellelor/rent',
        'account': 'bellelor/account', 'cs': 'bellelor/cs', 'phonemom': 'bellelor/phonemom'}


def entries(pkg):
    src = open('src/main/java/com/%s/R.java' % DIRS[pkg]).read()
    for m in re.finditer(r'class\s+(\w+)\s*\{', src):
        kind = m.group(1)
        if kind in ('R', 'styleable', 'attr', 'anim'):
            continue
        depth, i = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(src[i], 0)
            i += 1
        for name, value in re.findall(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', src[m.end():i - 1]):
            if kind == 'style' and re.match(r'[A-Z]\w*_', name):
                name = name.replace('_', '.')
            yield kind, name, int(value, 0)


pins = {}
for pkg in sys.argv[1:]:
    for kind, name, value in entries(pkg):
        pins[(kind, name)] = value
with open('src/main/res/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build/pin-ids.py: the numbers of the committed R.java files -->\n<resources>\n')
    for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
        out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
    out.write('</resources>\n')
with open('src/main/res/values/ids.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(k for k in pins if k[0] == 'id'):
        out.write('    <item type="id" name="%s"/>\n' % name)
    out.write('</resources>\n')
